package renviren;

import clojure.lang.AFunction;

import io.netty.buffer.ByteBuf;

/** int32 length, then that many bytes; length -1 is nil. */
public final class buff_utils$read_byte_array extends AFunction {
    public Object invoke(Object buff) {
        ByteBuf b = (ByteBuf) buff;
        // A length of -1 means nil. Any other negative length throws when the array is allocated.
        int len = b.readInt();
        if (len == -1) {
            return null;
        }
        byte[] bts = new byte[len];
        // Throws if fewer than len bytes are readable.
        b.readBytes(bts);
        return bts;
    }
}
