/*
 * Tests the kafka-clj.buff-utils helpers on Netty buffers: short strings including nil,
 * size-prefixed writes, byte arrays whose length -1 means nil, and the codec bits of an attributes
 * byte.
 */
package renviren;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.IFn;
import clojure.lang.RT;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BuffUtilsTest {
    @BeforeAll
    static void load() {
        RT.var("clojure.core", "load").invoke("/renviren/buff_utils");
    }

    static IFn fn(String name) {
        return RT.var("kafka-clj.buff-utils", name);
    }

    @Test
    void shortStringsNilAndUtf8() {
        ByteBuf b = Unpooled.buffer();
        assertSame(b, fn("write-short-string").invoke(b, null));
        fn("write-short-string").invoke(b, "héllo");
        // nil is written as length -1 with no bytes. é takes two UTF-8 bytes, so héllo has length
        // 6.
        assertEquals(-1, b.getShort(0));
        assertEquals(6, b.getShort(2), "length counts UTF-8 bytes");
        assertNull(fn("read-short-string").invoke(b));
        assertEquals("héllo", fn("read-short-string").invoke(b));
    }

    @Test
    void withSizeSetsLengthOfWhatFWrote() {
        ByteBuf b = Unpooled.buffer(2).writeByte(9);
        // The outer with-size calls the inner one, which writes abc as a 2-byte length plus 3
        // bytes and prefixes that with size 5. The outer prefix is then 4 + 5 = 9, written after
        // the leading byte 9.
        assertSame(b, fn("with-size").invoke(b, fn("with-size"), fn("write-short-string"), "abc"));
        assertEquals(9, b.readByte());
        assertEquals(9, b.readInt());
        assertEquals(5, b.readInt());
        assertEquals("abc", fn("read-short-string").invoke(b));
        assertFalse(b.isReadable());
    }

    @Test
    void byteArrayMinusOneIsNil() {
        ByteBuf b = Unpooled.buffer().writeInt(-1).writeInt(2).writeByte(7).writeByte(8);
        assertNull(fn("read-byte-array").invoke(b));
        assertArrayEquals(new byte[]{7, 8}, (byte[]) fn("read-byte-array").invoke(b));
    }

    @Test
    void codecIsLowThreeBits() {
        assertEquals(0L, fn("codec-from-attributes").invoke((byte) 0));
        assertEquals(1L, fn("codec-from-attributes").invoke((byte) 0x09));
        // -6 is 0xFA, binary 11111010, whose low three bits 010 give 2; 0x09 gives 1.
        assertEquals(2L, fn("codec-from-attributes").invoke((byte) -6));
    }
}
