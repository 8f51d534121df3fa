/*
 * Writes an Offsets request body from a conf whose :topics maps each topic to a partition vector;
 * earliest-offsets sends it and reads the answer with the offset decoder.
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

/** Offsets v0 for (:topics conf), {topic [partition ...]}: the earliest offset (time -2), one each. */
public final class fetch$write_offset_request extends AFunction {
    public static final Var writeShortStringVar = RT.var("kafka-clj.buff-utils", "write-short-string");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword clientIdKey = RT.keyword(null, "client-id");
    public static final Keyword topicsKey = RT.keyword(null, "topics");

    public Object invoke(Object buff, Object conf) {
        // The same header layout as the fetch request, with api key 2 and version 0.
        ByteBuf b = ((ByteBuf) buff).writeShort(2).writeShort(0).writeInt(RT.intCast(RT.get(conf, correlationIdKey)));
        IFn writeString = (IFn) writeShortStringVar.getRawRoot();
        writeString.invoke(b, RT.get(conf, clientIdKey));
        // Replica id -1, then the topic count.
        b.writeInt(-1).writeInt(RT.count(RT.get(conf, topicsKey)));
        for (ISeq s = RT.seq(RT.get(conf, topicsKey)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            writeString.invoke(b, e.getKey());
            b.writeInt(RT.count(e.getValue()));
            for (ISeq p = RT.seq(e.getValue()); p != null; p = p.next()) {
                // Each vector element becomes one entry, so {"t" [0 1]} writes two entries under
                // topic "t".
                b.writeInt(RT.intCast(p.first())).writeLong(-2).writeInt(1);
            }
        }
        return b;
    }
}
