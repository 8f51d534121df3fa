/*
 * Runs in state :partition: it reads one partition result, emits it with the correlation id and
 * topic from acc, then counts down partitions, and after them topics, to choose the next state.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import clojure.lang.Volatile;

import io.netty.buffer.ByteBuf;

import java.util.List;

/** :partition step: partition, error code, offset; emits a ProduceResponse, and ResponseEnd after the last one. */
public final class response$produce_response_decoder$fn__4440$fn__4446 extends AFunction {
    public static final Var toProduceResponseVar = RT.var("kafka-clj.response", "->ProduceResponse");
    public static final Var toResponseEndVar = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword partitionsKey = RT.keyword(null, "partitions");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    public static final Keyword headerKey = RT.keyword(null, "header");
    public final Object acc;
    public final Object in;

    public response$produce_response_decoder$fn__4440$fn__4446(Object acc, Object in) {
        this.acc = acc;
        this.in = in;
    }

    public Object invoke(Object out) {
        ByteBuf b = (ByteBuf) in;
        // All three fields are read before out or acc change, so a replay after a short buffer
        // repeats this step without a duplicate entry.
        long partition = b.readInt(), errorCode = b.readShort(), offset = b.readLong();
        Object m = ((Volatile) acc).deref();
        ((List) out).add(((IFn) toProduceResponseVar.getRawRoot()).invoke(RT.get(m, correlationIdKey), RT.get(m, topicKey), partition, errorCode, offset));
        // topics is not decremented here, since the :topic step already did so when this topic
        // began.
        long partitions = RT.longCast(RT.get(m, partitionsKey)) - 1;
        ((Volatile) acc).reset(RT.assoc(m, partitionsKey, partitions));
        if (partitions > 0) {
            return partitionKey;
        }
        // Example: one topic with two partitions; :topic leaves topics 0 and partitions 2, the
        // first call here leaves 1 and returns :partition, and the second leaves 0, adds
        // ResponseEnd and returns :header.
        if (RT.longCast(RT.get(m, topicsKey)) > 0) {
            return topicKey;
        }
        ((List) out).add(((IFn) toResponseEndVar.getRawRoot()).invoke());
        return headerKey;
    }
}
