package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

/**
 * Produce v0: api key 0, version 0, correlation id, client id; acks 1, a 10 s timeout, one topic
 * with one partition and its message set.
 */
public final class client$write_produce_request extends AFunction {
    public static final Var writeShortStringVar = RT.var("kafka-clj.buff-utils", "write-short-string");
    public static final Var withSizeVar = RT.var("kafka-clj.buff-utils", "with-size");
    public static final Var writeMessageSetVar = RT.var("kafka-clj.client", "write-message-set");

    public Object invoke(Object buff, Object correlationId, Object topic, Object partition, Object bts) {
        ByteBuf b = (ByteBuf) buff;
        IFn w = (IFn) writeShortStringVar.getRawRoot();
        // api key 0, version 0, the id as int32, then client id "kafka-clj".
        w.invoke(b.writeShort(0).writeShort(0).writeInt((int) RT.longCast(correlationId)), "kafka-clj");
        // acks 1, timeout 10000 ms, one topic, then the topic name.
        w.invoke(b.writeShort(1).writeInt(10000).writeInt(1), topic);
        // One partition, then its id as int32.
        b.writeInt(1).writeInt(RT.intCast(partition));
        // The message set is framed with its int32 size.
        return ((IFn) withSizeVar.getRawRoot()).invoke(b, writeMessageSetVar.getRawRoot(), bts);
    }
}
