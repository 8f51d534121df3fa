/*
 * Walks a buffer of framed messages and appends a map of topic, partition, offset and value to out
 * for each uncompressed one. Compressed values are inflated and walked again through the
 * read-message-set Var, so their inner messages land in the same list, in order.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.xerial.snappy.SnappyInputStream;

/** Adds each message to out; one cut short at the end is skipped, a compressed one's value read as a set. */
public final class fetch_codec$read_message_set extends AFunction {
    public static final Var readByteArrayVar = RT.var("kafka-clj.buff-utils", "read-byte-array");
    public static final Var codecFromAttributesVar = RT.var("kafka-clj.buff-utils", "codec-from-attributes");
    public static final Var readMessageSetVar = RT.var("kafka-clj.fetch-codec", "read-message-set");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    public static final Keyword offsetKey = RT.keyword(null, "offset");
    public static final Keyword btsKey = RT.keyword(null, "bts");

    public Object invoke(Object buff, Object topic, Object partition, Object out) {
        ByteBuf b = (ByteBuf) buff;
        // Twelve bytes cover the eight-byte offset and the four-byte size.
        while (b.readableBytes() >= 12) {
            long offset = b.readLong();
            int size = b.readInt();
            // Example: a size of 30 with 20 bytes left ends the walk, and the twelve header bytes
            // stay consumed.
            if (size < 0 || b.readableBytes() < size) {
                break;
            }
            // readSlice moves b past the whole message, so the next pass starts at the next frame
            // however much of m is read.
            ByteBuf m = b.readSlice(size).skipBytes(5);
            long codec = RT.longCast(((IFn) codecFromAttributesVar.getRawRoot()).invoke(Long.valueOf(m.readByte())));
            IFn readBytes = (IFn) readByteArrayVar.getRawRoot();
            // This first byte array is read and dropped; the second one is the value.
            readBytes.invoke(m);
            Object value = readBytes.invoke(m);
            if (codec == 0) {
                ((List) out).add(RT.map(topicKey, topic, partitionKey, partition, offsetKey, offset, btsKey, value));
            } else if (value != null) {
                InputStream bts = new ByteArrayInputStream((byte[]) value);
                // Codec 1 is GZIP and any other non-zero codec is Snappy.
                try (InputStream z = codec == 1 ? new GZIPInputStream(bts) : new SnappyInputStream(bts)) {
                    ((IFn) readMessageSetVar.getRawRoot()).invoke(Unpooled.wrappedBuffer(z.readAllBytes()), topic, partition, out);
                } catch (IOException e) {
                    throw Util.sneakyThrow(e);
                }
            }
        }
        return out;
    }
}
