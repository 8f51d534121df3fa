/*
 * Parses one whole Offsets response buffer into a map from [topic partition] to offset, called
 * once per response by the offset decoder's decode function.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

/** An Offsets v0 response as {[topic partition] offset}, the first offset of each partition without error. */
public final class fetch$read_offset_response extends AFunction {
    public static final Var readShortStringVar = RT.var("kafka-clj.buff-utils", "read-short-string");

    public Object invoke(Object in) {
        // Skips the first 8 bytes, then reads counts that each bound a nested loop: topics,
        // partitions per topic and offsets per partition.
        ByteBuf b = ((ByteBuf) in).skipBytes(8);
        IPersistentMap offsets = PersistentHashMap.EMPTY;
        for (int t = b.readInt(); t > 0; t--) {
            Object topic = ((IFn) readShortStringVar.getRawRoot()).invoke(b);
            for (int p = b.readInt(); p > 0; p--) {
                // The partition id is stored as a long inside the key.
                Object tp = RT.vector(topic, (long) b.readInt());
                short errorCode = b.readShort();
                for (int n = b.readInt(); n > 0; n--) {
                    Long offset = b.readLong();
                    // Every offset is read, even an unused one, to keep the buffer position in
                    // step; only the first offset of an error-free partition is kept, so offsets 5
                    // then 0 keep 5.
                    offsets = errorCode != 0 || offsets.containsKey(tp) ? offsets : offsets.assoc(tp, offset);
                }
            }
        }
        return offsets;
    }
}
