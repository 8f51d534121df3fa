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
    public static final Var const__0 = RT.var("kafka-clj.buff-utils", "read-short-string");
    public static final Keyword const__1 = RT.keyword(null, "correlation-id");
    public static final Keyword const__2 = RT.keyword(null, "brokers");
    public static final Keyword const__3 = RT.keyword(null, "topics");
    public static final Keyword const__4 = RT.keyword(null, "node-id");
    public static final Keyword const__5 = RT.keyword(null, "host");
    public static final Keyword const__6 = RT.keyword(null, "port");
    public static final Keyword const__7 = RT.keyword(null, "error-code");
    public static final Keyword const__8 = RT.keyword(null, "topic");
    public static final Keyword const__9 = RT.keyword(null, "partitions");
    public static final Keyword const__10 = RT.keyword(null, "partition-error-code");
    public static final Keyword const__11 = RT.keyword(null, "partition-id");
    public static final Keyword const__12 = RT.keyword(null, "leader");
    public static final Keyword const__13 = RT.keyword(null, "replicas");
    public static final Keyword const__14 = RT.keyword(null, "isr");

    public Object invoke(Object in) {
        ByteBuf b = (ByteBuf) in;
        IFn str = (IFn) const__0.getRawRoot();
        b.readInt();
        Long correlationId = (long) b.readInt();
        ITransientCollection brokers = PersistentVector.EMPTY.asTransient();
        for (int i = b.readInt(); i > 0; i--) {
            brokers = brokers.conj(RT.mapUniqueKeys(const__4, (long) b.readInt(), const__5, str.invoke(b), const__6, (long) b.readInt()));
        }
        ITransientCollection topics = PersistentVector.EMPTY.asTransient();
        for (int i = b.readInt(); i > 0; i--) {
            Long errorCode = (long) b.readShort();
            Object topic = str.invoke(b);
            ITransientCollection partitions = PersistentVector.EMPTY.asTransient();
            for (int j = b.readInt(); j > 0; j--) {
                Long partitionErrorCode = (long) b.readShort(), partitionId = (long) b.readInt(), leader = (long) b.readInt();
                ITransientCollection replicas = PersistentVector.EMPTY.asTransient();
                for (int k = b.readInt(); k > 0; k--) {
                    replicas = replicas.conj((long) b.readInt());
                }
                ITransientCollection isr = PersistentVector.EMPTY.asTransient();
                for (int k = b.readInt(); k > 0; k--) {
                    isr = isr.conj((long) b.readInt());
                }
                partitions = partitions.conj(RT.mapUniqueKeys(const__10, partitionErrorCode, const__11, partitionId, const__12, leader,
                        const__13, replicas.persistent(), const__14, isr.persistent()));
            }
            topics = topics.conj(RT.mapUniqueKeys(const__7, errorCode, const__8, topic, const__9, partitions.persistent()));
        }
        return RT.mapUniqueKeys(const__1, correlationId, const__2, brokers.persistent(), const__3, topics.persistent());
    }
}
