/*
 * Encodes a nullable string in the layout read_short_string decodes, advancing the writer index.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/** int16 length, then the UTF-8 bytes; nil is written as length -1. Returns buff. */
public final class buff_utils$write_short_string extends AFunction {
    public static final Var utf8Var = RT.var("kafka-clj.buff-utils", "utf8");

    public Object invoke(Object buff, Object s) {
        ByteBuf b = (ByteBuf) buff;
        if (s == null) {
            b.writeShort(-1);
            return buff;
        }
        byte[] bts = ((String) s).getBytes((Charset) utf8Var.getRawRoot());
        // The prefix counts encoded bytes, not characters, so a multi-byte character adds several;
        // only the low 16 bits of the count are written.
        b.writeShort(bts.length);
        b.writeBytes(bts);
        return buff;
    }
}
