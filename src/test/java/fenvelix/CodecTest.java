/*
 * Tests the clj-tcp.codec functions from Java. A decoder turns inbound buffers into byte arrays,
 * and an encoder takes byte arrays or functions that write into the outgoing buffer. The buffer
 * helpers copy bytes in and out of a buffer.
 */
package fenvelix;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.EncoderException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CodecTest {
    @BeforeAll
    static void load() {
        // The file is loaded by resource path, but the vars it defines live in the clj-tcp.codec
        // namespace, which is the one fn looks in.
        RT.var("clojure.core", "load").invoke("/fenvelix/codec");
    }

    static IFn fn(String name) {
        return RT.var("clj-tcp.codec", name);
    }

    @Test
    void decoderAndDefaultEncoder() {
        EmbeddedChannel ch = new EmbeddedChannel((ChannelHandler) fn("byte-decoder").invoke(), (ChannelHandler) fn("default-encoder").invoke());
        ch.writeInbound(Unpooled.wrappedBuffer(new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) ch.readInbound());
        ch.writeOutbound(new byte[]{4, 5});
        // A function is encoded by calling it with the outbound buffer; this one writes the int 7
        // into it.
        ch.writeOutbound(new AFn() {
            public Object invoke(Object out) {
                return ((ByteBuf) out).writeInt(7);
            }
        });
        assertArrayEquals(new byte[]{4, 5}, (byte[]) fn("buffer->bytes").invoke(ch.readOutbound()));
        assertEquals(7, ((ByteBuf) ch.readOutbound()).readInt());
        // Any other type, such as a Long, is refused, and the message names its class.
        EncoderException e = assertThrows(EncoderException.class, () -> ch.writeOutbound(42L));
        assertTrue(e.getMessage().contains("java.lang.Long"), e.getMessage());
    }

    @Test
    void bufferGrowsAndIsConsumed() {
        ByteBuf b = Unpooled.buffer(2);
        // Five bytes go into a buffer made with capacity 2, so it must grow, and the same buffer
        // is returned.
        assertSame(b, fn("bytes->buffer").invoke(b, new byte[]{1, 2, 3, 4, 5}));
        b.readByte();
        // After one byte is read, only the remaining four are copied, and copying consumes them.
        assertArrayEquals(new byte[]{2, 3, 4, 5}, (byte[]) fn("buffer->bytes").invoke(b));
        assertEquals(0, b.readableBytes());
    }
}
