package fenvelix;

import clojure.lang.AFunction;
import io.netty.buffer.ByteBuf;

/** A byte[] of the buffer's readable bytes, which it consumes. */
public final class codec$buffer__GT_bytes extends AFunction {
    public Object invoke(Object buff) {
        ByteBuf b = (ByteBuf) buff;
        byte[] bts = new byte[b.readableBytes()];
        // This advances the reader index past every readable byte. An empty buffer gives a
        // zero-length array.
        b.readBytes(bts);
        return bts;
    }
}
