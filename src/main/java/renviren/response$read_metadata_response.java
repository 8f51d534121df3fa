/*
 * Reads the fields in wire order straight off the buffer into nested vectors of maps, widening
 * every int and short to Long. Each count is read just before the items it covers, and a count of
 * zero or less yields an empty vector.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

/** Reads a Metadata v0 response, its int32 size first, into a map of brokers and topics. */
public final class response$read_metadata_response extends AFunction {
    public static final Var readShortStringVar = RT.var("kafka-clj.buff-utils", "read-short-string");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword brokersKey = RT.keyword(null, "brokers");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword nodeIdKey = RT.keyword(null, "node-id");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword errorCodeKey = RT.keyword(null, "error-code");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword partitionsKey = RT.keyword(null, "partitions");
    public static final Keyword partitionErrorCodeKey = RT.keyword(null, "partition-error-code");
    public static final Keyword partitionIdKey = RT.keyword(null, "partition-id");
    public static final Keyword leaderKey = RT.keyword(null, "leader");
    public static final Keyword replicasKey = RT.keyword(null, "replicas");
    public static final Keyword isrKey = RT.keyword(null, "isr");

    public Object invoke(Object in) {
        ByteBuf b = (ByteBuf) in;
        IFn str = (IFn) readShortStringVar.getRawRoot();
        // The leading size field is read and dropped.
        b.readInt();
        Long correlationId = (long) b.readInt();
        // Transient vectors are filled in place and made persistent once their loop ends.
        ITransientCollection brokers = PersistentVector.EMPTY.asTransient();
        // Each broker is read as node id, then host as a short string, then port.
        for (int i = b.readInt(); i > 0; i--) {
            brokers = brokers.conj(RT.mapUniqueKeys(nodeIdKey, (long) b.readInt(), hostKey, str.invoke(b), portKey, (long) b.readInt()));
        }
        ITransientCollection topics = PersistentVector.EMPTY.asTransient();
        for (int i = b.readInt(); i > 0; i--) {
            // Each topic's error code comes before its name.
            Long errorCode = (long) b.readShort();
            Object topic = str.invoke(b);
            ITransientCollection partitions = PersistentVector.EMPTY.asTransient();
            for (int j = b.readInt(); j > 0; j--) {
                // These declarators are evaluated left to right, so error code, id and leader are
                // read in that order.
                Long partitionErrorCode = (long) b.readShort(), partitionId = (long) b.readInt(), leader = (long) b.readInt();
                ITransientCollection replicas = PersistentVector.EMPTY.asTransient();
                // replicas and then isr each have their own int32 count followed by that many
                // int32 node ids.
                for (int k = b.readInt(); k > 0; k--) {
                    replicas = replicas.conj((long) b.readInt());
                }
                ITransientCollection isr = PersistentVector.EMPTY.asTransient();
                for (int k = b.readInt(); k > 0; k--) {
                    isr = isr.conj((long) b.readInt());
                }
                partitions = partitions.conj(RT.mapUniqueKeys(partitionErrorCodeKey, partitionErrorCode, partitionIdKey, partitionId, leaderKey, leader,
                        replicasKey, replicas.persistent(), isrKey, isr.persistent()));
            }
            topics = topics.conj(RT.mapUniqueKeys(errorCodeKey, errorCode, topicKey, topic, partitionsKey, partitions.persistent()));
        }
        // Example: one broker and no topics give {:correlation-id c, :brokers [{:node-id n, :host
        // h, :port p}], :topics []}.
        return RT.mapUniqueKeys(correlationIdKey, correlationId, brokersKey, brokers.persistent(), topicsKey, topics.persistent());
    }
}
