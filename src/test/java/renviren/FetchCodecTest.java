/*
 * Builds fetch responses byte by byte and checks what the kafka-clj.fetch-codec decoder emits.
 * msg, partition, topic and response nest message sets inside partitions, inside topics, inside a
 * length-prefixed frame. decode feeds that frame to a fresh decoder in 3-byte pieces, and show
 * turns each emitted map into a short string such as a/0/5/x, a/1/err3 or end.
 */
package renviren;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.RT;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import org.junit.jupiter.api.Test;
import org.xerial.snappy.SnappyOutputStream;

class FetchCodecTest {
    static ByteBuf msg(ByteBuf b, long offset, int attributes, byte[] value) {
        // After the 8-byte offset comes the size: a 4-byte crc of 0, magic 0, attributes, a 4-byte
        // key length and a 4-byte value length make 14 bytes, plus the value. A key length of -1
        // means no key.
        b.writeLong(offset).writeInt(14 + value.length).writeInt(0).writeByte(0).writeByte(attributes);
        return b.writeInt(-1).writeInt(value.length).writeBytes(value);
    }

    static ByteBuf topic(ByteBuf b, String t, int partitions) {
        // The length is the char count, which equals the byte count only for ASCII names like the
        // ones used here.
        return b.writeShort(t.length()).writeBytes(t.getBytes(UTF_8)).writeInt(partitions);
    }

    static ByteBuf partition(ByteBuf b, int p, int error, ByteBuf set) {
        // The set's byte count comes right before the set; show never reads the long 99 written
        // after the error code.
        return b.writeInt(p).writeShort(error).writeLong(99).writeInt(set.readableBytes()).writeBytes(set);
    }

    static byte[] response(ByteBuf body) {
        // The length covers the 4-byte correlation id 7 as well as the body.
        return ByteBufUtil.getBytes(Unpooled.buffer().writeInt(body.readableBytes() + 4).writeInt(7).writeBytes(body));
    }

    static String show(Object m) {
        // A map with :response-end marks the end of one response, and a map with :error-code
        // stands for a failed partition.
        if (RT.get(m, RT.keyword(null, "response-end")) != null) return "end";
        Long e = (Long) RT.get(m, RT.keyword(null, "error-code"));
        String tp = RT.get(m, RT.keyword(null, "topic")) + "/" + (Long) RT.get(m, RT.keyword(null, "partition")) + "/";
        if (e != null) return tp + "err" + e;
        return tp + (Long) RT.get(m, RT.keyword(null, "offset")) + "/" + new String((byte[]) RT.get(m, RT.keyword(null, "bts")), UTF_8);
    }

    /** Feeds bts in 3-byte pieces to one decoder, times times, and shows what comes out. */
    static List<String> decode(byte[] bts, int times) {
        RT.var("clojure.core", "load").invoke("/renviren/fetch_codec");
        EmbeddedChannel ch = new EmbeddedChannel((ChannelHandler) RT.var("kafka-clj.fetch-codec", "fetch-response-decoder").invoke());
        // Feeding the same bytes times times through one decoder checks that it starts fresh on
        // the next response. The last piece may be shorter than 3 bytes.
        for (int n = 0; n < times; n++)
            for (int i = 0; i < bts.length; i += 3) ch.writeInbound(Unpooled.wrappedBuffer(bts, i, Math.min(3, bts.length - i)));
        List<String> got = new ArrayList<>();
        for (Object m; (m = ch.readInbound()) != null; ) got.add(show(m));
        return got;
    }

    @Test
    void twoTopicsWithAnErrorAndACutMessageThenTheNextResponse() {
        ByteBuf set = msg(msg(Unpooled.buffer(), 5, 0, "x".getBytes(UTF_8)), 6, 0, "y".getBytes(UTF_8));
        ByteBuf cut = msg(Unpooled.buffer(), 7, 0, "zzzz".getBytes(UTF_8));
        // All but the last 3 bytes of the message at offset 7 are appended, so the set ends in a
        // cut message that must not be emitted.
        set.writeBytes(cut, cut.readableBytes() - 3);
        // Topic a has partition 0 with the set and partition 1 with error 3 and an empty set;
        // topic b follows with one message at offset 9.
        ByteBuf body = partition(partition(topic(Unpooled.buffer().writeInt(2), "a", 2), 0, 0, set), 1, 3, Unpooled.buffer());
        partition(topic(body, "b", 1), 2, 0, msg(Unpooled.buffer(), 9, 0, "w".getBytes(UTF_8)));
        List<String> one = List.of("a/0/5/x", "a/0/6/y", "a/1/err3", "b/2/9/w", "end");
        List<String> two = new ArrayList<>(one);
        two.addAll(one);
        assertEquals(two, decode(response(body), 2));
        // A response with zero topics yields only the end marker.
        assertEquals(List.of("end"), decode(response(Unpooled.buffer().writeInt(0)), 1));
    }

    @Test
    void compressedSetsGiveTheirInnerMessagesWithTheirOwnOffsets() throws Exception {
        byte[] inner = ByteBufUtil.getBytes(msg(msg(Unpooled.buffer(), 10, 0, "p".getBytes(UTF_8)), 11, 0, "q".getBytes(UTF_8)));
        ByteArrayOutputStream gz = new ByteArrayOutputStream(), sn = new ByteArrayOutputStream();
        for (OutputStream o : new OutputStream[] {new GZIPOutputStream(gz), new SnappyOutputStream(sn)}) {
            o.write(inner);
            o.close();
        }
        // Attributes 1 and 2 carry the gzip and snappy bytes. Their outer offsets 11 and 13 do not
        // appear, because each inner message keeps its own offsets 10 and 11.
        ByteBuf set = msg(msg(Unpooled.buffer(), 11, 1, gz.toByteArray()), 13, 2, sn.toByteArray());
        assertEquals(List.of("c/0/10/p", "c/0/11/q", "c/0/10/p", "c/0/11/q", "end"),
                decode(response(partition(topic(Unpooled.buffer().writeInt(1), "c", 1), 0, 0, set)), 1));
    }
}
