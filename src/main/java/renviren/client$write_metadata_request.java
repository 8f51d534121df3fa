/*
 * Writes the body of a metadata request; the caller's with-size adds the length prefix around it.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

/** Metadata v0: api key 3, version 0, correlation id, client id, then the topic names (none: all topics). */
public final class client$write_metadata_request extends AFunction {
    public static final Var writeShortStringVar = RT.var("kafka-clj.buff-utils", "write-short-string");

    public Object invoke(Object buff, Object correlationId, Object topics) {
        IFn w = (IFn) writeShortStringVar.getRawRoot();
        // The correlation id is narrowed to int32, so only its low 32 bits are written; both
        // string fields use the int16-prefixed form.
        w.invoke(((ByteBuf) buff).writeShort(3).writeShort(0).writeInt((int) RT.longCast(correlationId)), "kafka-clj");
        ((ByteBuf) buff).writeInt(RT.count(topics));
        // The count written above is the int32 array length; nil or empty topics writes 0 and this
        // loop writes nothing.
        for (ISeq s = RT.seq(topics); s != null; s = s.next()) {
            w.invoke(buff, s.first());
        }
        return buff;
    }
}
