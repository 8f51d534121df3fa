/*
 * Runs in state :topic: it reads a topic's header, updates acc and picks the next state. In acc,
 * topics counts the topics not yet started.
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

/** :topic step: topic name, partition count; next :partition (or the next topic or header when it has none). */
public final class response$produce_response_decoder$fn__4440$fn__4444 extends AFunction {
    public static final Var readShortStringVar = RT.var("kafka-clj.buff-utils", "read-short-string");
    public static final Var toResponseEndVar = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword partitionsKey = RT.keyword(null, "partitions");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    public static final Keyword headerKey = RT.keyword(null, "header");
    public final Object acc;
    public final Object in;

    public response$produce_response_decoder$fn__4440$fn__4444(Object acc, Object in) {
        this.acc = acc;
        this.in = in;
    }

    public Object invoke(Object out) {
        // Both reads happen before acc changes, so running out of bytes mid-step leaves acc intact
        // for the replay.
        Object topic = ((IFn) readShortStringVar.getRawRoot()).invoke(in);
        long partitions = ((ByteBuf) in).readInt();
        Object m = ((Volatile) acc).deref();
        // Example: acc holds topics 2, and after this step it holds 1; if this topic has 0
        // partitions, the step returns :topic.
        long topics = RT.longCast(RT.get(m, topicsKey)) - 1;
        ((Volatile) acc).reset(RT.assoc(RT.assoc(RT.assoc(m, topicKey, topic), topicsKey, topics), partitionsKey, partitions));
        // The topic, remaining topics and partition count have just replaced the previous topic's
        // values, while the correlation id is kept.
        if (partitions > 0) {
            return partitionKey;
        }
        if (topics > 0) {
            return topicKey;
        }
        ((List) out).add(((IFn) toResponseEndVar.getRawRoot()).invoke());
        // Reached only for the last topic when it has no partitions.
        return headerKey;
    }
}
