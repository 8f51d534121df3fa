/*
 * Decodes a nullable string from a ByteBuf and advances its reader index past both the prefix and
 * the bytes.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/** int16 length, then that many UTF-8 bytes; length -1 is nil. */
public final class buff_utils$read_short_string extends AFunction {
    public static final Var utf8Var = RT.var("kafka-clj.buff-utils", "utf8");

    public Object invoke(Object buff) {
        ByteBuf b = (ByteBuf) buff;
        short len = b.readShort();
        // The prefix is signed, so only -1 means nil; any other negative length makes the array
        // allocation below throw.
        if (len == -1) {
            return null;
        }
        byte[] bts = new byte[len];
        b.readBytes(bts);
        return new String(bts, (Charset) utf8Var.getRawRoot());
    }
}
