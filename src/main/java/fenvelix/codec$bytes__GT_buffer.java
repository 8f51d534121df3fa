package fenvelix;

import clojure.lang.AFunction;
import io.netty.buffer.ByteBuf;

/** Writes bts at the writer index, growing the buffer as needed; returns buff. */
public final class codec$bytes__GT_buffer extends AFunction {
    public Object invoke(Object buff, Object bts) {
        byte[] b = (byte[]) bts;
        // ensureWritable throws IndexOutOfBoundsException when the length would pass the buffer's
        // maxCapacity.
        return ((ByteBuf) buff).ensureWritable(b.length).writeBytes(b);
    }
}
