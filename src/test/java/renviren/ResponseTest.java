/*
 * Checks the kafka-clj.response decoders with hand-built metadata and produce responses. Each
 * response is framed with a 4-byte length and fed to a decoder in 3-byte slices, and the emitted
 * maps are compared with Clojure literals read by RT.readString. The test also checks the error
 * predicate and the map from error code to name.
 */
package renviren;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.IFn;
import clojure.lang.RT;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ResponseTest {
    @BeforeAll
    static void load() {
        RT.var("clojure.core", "load").invoke("/renviren/response");
    }

    static IFn fn(String name) {
        return RT.var("kafka-clj.response", name);
    }

    /** Feeds the bytes to the decoder 3 at a time; returns all it emitted. */
    static List<Object> decode(Object decoder, ByteBuf bytes) {
        EmbeddedChannel ch = new EmbeddedChannel((ChannelHandler) decoder);
        while (bytes.isReadable()) {
            // readRetainedSlice takes at most 3 bytes and raises the reference count, so the
            // channel can release each slice while the rest of bytes is still being read.
            ch.writeInbound(bytes.readRetainedSlice(Math.min(3, bytes.readableBytes())));
        }
        List<Object> out = new ArrayList<>();
        for (Object m; (m = ch.readInbound()) != null; ) {
            out.add(m);
        }
        return out;
    }

    static ByteBuf str(ByteBuf b, String s) {
        // The length is the char count, and only ASCII strings are written with it.
        return b.writeShort(s.length()).writeBytes(s.getBytes(UTF_8));
    }

    static ByteBuf frame(ByteBuf all, ByteBuf body) {
        // The length covers only the body, which itself starts with the correlation id.
        return all.writeInt(body.readableBytes()).writeBytes(body);
    }

    @Test
    void metadataResponse() {
        // Correlation id 7 and one broker (node 1, localhost, port 9092), then one topic with
        // error code 0.
        ByteBuf body = str(Unpooled.buffer().writeInt(7).writeInt(1).writeInt(1), "localhost").writeInt(9092).writeInt(1).writeShort(0);
        // Topic t has one partition: error 5, id 0, leader 1, a count of 2 replicas (1 and 2),
        // then a count of 1 isr entry (1).
        str(body, "t").writeInt(1).writeShort(5).writeInt(0).writeInt(1).writeInt(2).writeInt(1).writeInt(2).writeInt(1).writeInt(1);
        Object expected = RT.readString("{:correlation-id 7 :brokers [{:node-id 1 :host \"localhost\" :port 9092}] :topics [{:error-code 0"
                + " :topic \"t\" :partitions [{:partition-error-code 5 :partition-id 0 :leader 1 :replicas [1 2] :isr [1]}]}]}");
        assertEquals(List.of(expected), decode(fn("metadata-response-decoder").invoke(), frame(Unpooled.buffer(), body)));
    }

    @Test
    void produceResponsesTwoTopicsErrorThenNextResponse() {
        // Partition 1 of topic a reports error 6 with offset -1, and topic b follows with one
        // partition at offset 20.
        ByteBuf r1 = str(Unpooled.buffer().writeInt(5).writeInt(2), "a").writeInt(2)
                .writeInt(0).writeShort(0).writeLong(10).writeInt(1).writeShort(6).writeLong(-1);
        str(r1, "b").writeInt(1).writeInt(0).writeShort(0).writeLong(20);
        ByteBuf r2 = str(Unpooled.buffer().writeInt(6).writeInt(1), "c").writeInt(1).writeInt(2).writeShort(0).writeLong(30);
        // The two frames arrive back to back. Each response's partitions come out in order,
        // followed by a :response-end map, and the decoder then moves on to correlation id 6.
        List<Object> out = decode(fn("produce-response-decoder").invoke(), frame(frame(Unpooled.buffer(), r1), r2));
        assertEquals(RT.readString("[{:correlation-id 5 :topic \"a\" :partition 0 :error-code 0 :offset 10}"
                + " {:correlation-id 5 :topic \"a\" :partition 1 :error-code 6 :offset -1}"
                + " {:correlation-id 5 :topic \"b\" :partition 0 :error-code 0 :offset 20} {:response-end true}"
                + " {:correlation-id 6 :topic \"c\" :partition 2 :error-code 0 :offset 30} {:response-end true}]"), out);
        Object code = RT.get(out.get(1), RT.keyword(null, "error-code"));
        // Error code 6 counts as an error and maps to NotLeaderForPartition, while 0 does not
        // count as an error.
        assertEquals(List.of(true, false, "NotLeaderForPartition"), List.of(fn("error?").invoke(code), fn("error?").invoke(0L),
                RT.get(RT.var("kafka-clj.response", "error-mapping").deref(), code)));
    }
}
