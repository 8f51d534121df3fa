/*
 * Writes a Fetch request body from a conf map into a Netty buffer; read-message sends it through
 * request and with-size.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

import java.util.Map;

/** Fetch v0 for (:topics conf), {topic {partition offset}}. */
public final class fetch$write_fetch_request extends AFunction {
    public static final Var writeShortStringVar = RT.var("kafka-clj.buff-utils", "write-short-string");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword clientIdKey = RT.keyword(null, "client-id");
    public static final Keyword maxWaitTimeKey = RT.keyword(null, "max-wait-time");
    public static final Keyword minBytesKey = RT.keyword(null, "min-bytes");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword maxBytesKey = RT.keyword(null, "max-bytes");

    public Object invoke(Object buff, Object conf) {
        // Kafka request header: api key 1, version 0 and the correlation id as an int, followed by
        // the client id as a short string.
        ByteBuf b = ((ByteBuf) buff).writeShort(1).writeShort(0).writeInt(RT.intCast(RT.get(conf, correlationIdKey)));
        IFn writeString = (IFn) writeShortStringVar.getRawRoot();
        writeString.invoke(b, RT.get(conf, clientIdKey));
        // Replica id -1, as consumers send it, then max wait in milliseconds and min bytes from
        // conf.
        b.writeInt(-1).writeInt(RT.intCast(RT.get(conf, maxWaitTimeKey))).writeInt(RT.intCast(RT.get(conf, minBytesKey)));
        // Read once and repeated for every partition.
        int maxBytes = RT.intCast(RT.get(conf, maxBytesKey));
        // Each array is prefixed by its entry count, taken from the same maps the loops walk.
        b.writeInt(RT.count(RT.get(conf, topicsKey)));
        for (ISeq s = RT.seq(RT.get(conf, topicsKey)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            writeString.invoke(b, e.getKey());
            b.writeInt(RT.count(e.getValue()));
            for (ISeq p = RT.seq(e.getValue()); p != null; p = p.next()) {
                Map.Entry o = (Map.Entry) p.first();
                // Per partition the entry is id, fetch offset, max bytes; {"t" {0 42}} with the
                // default conf writes 0, 42 and 1048576.
                b.writeInt(RT.intCast(o.getKey())).writeLong(RT.longCast(o.getValue())).writeInt(maxBytes);
            }
        }
        // Returns the same buffer, advanced past everything written.
        return b;
    }
}
