/*
 * A state machine that decodes a Fetch response one piece per call inside a Netty decoder. The
 * state, read through state and set through checkpoint, names the next piece. ctx is an atom that
 * keeps the topics and partitions left, the current topic and partition, and the message set size.
 * Each call reads one piece, updates the atom, may add error maps or messages to out, and picks
 * the next state; after the last partition of the last topic it adds a ResponseEnd and returns to
 * header.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

import java.util.List;

/** decode: one step (header, topic, partition, message set), reading all before ctx or out change. */
public final class fetch_codec$fetch_response_decoder$fn__5124 extends AFunction {
    public static final Var checkpointVar = RT.var("kafka-clj.response", "checkpoint");
    public static final Var stateVar = RT.var("kafka-clj.response", "state");
    public static final Var toResponseEndVar = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Var readShortStringVar = RT.var("kafka-clj.buff-utils", "read-short-string");
    public static final Var readMessageSetVar = RT.var("kafka-clj.fetch-codec", "read-message-set");
    public static final Keyword headerKey = RT.keyword(null, "header");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    public static final Keyword messagesKey = RT.keyword(null, "messages");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword partitionsKey = RT.keyword(null, "partitions");
    public static final Keyword sizeKey = RT.keyword(null, "size");
    public static final Keyword errorCodeKey = RT.keyword(null, "error-code");
    /**
     * Shared across calls, carrying counts and the current names from one step to the next.
     */
    final Object ctx;

    public fetch_codec$fetch_response_decoder$fn__5124(Object ctx) {
        this.ctx = ctx;
    }

    public Object invoke(Object self, Object c, Object in, Object out) {
        ByteBuf b = (ByteBuf) in;
        Atom a = (Atom) ctx;
        Object x = a.deref(), state = ((IFn) stateVar.getRawRoot()).invoke(self), next = null;
        if (state == headerKey) {
            // Skips 8 bytes and reads the topic count.
            long topics = b.skipBytes(8).readInt();
            // The topic count is stored plus one because the check below decrements it before the
            // first topic: 2 topics store 3, then 2 then 1, and 0 topics store 1, which ends the
            // response at once; the whole map is replaced, dropping the last response's state.
            a.reset(RT.map(topicsKey, topics + 1, partitionsKey, 0L));
        } else if (state == topicKey) {
            Object topic = ((IFn) readShortStringVar.getRawRoot()).invoke(b);
            // If a topic has 0 partitions, the check below moves straight to the next topic or the
            // end.
            long partitions = b.readInt();
            a.reset(RT.assoc(RT.assoc(x, topicKey, topic), partitionsKey, partitions));
        } else if (state == partitionKey) {
            // Partition id, error code, 8 skipped bytes and the message set size are all read
            // before the atom changes.
            long partition = b.readInt(), errorCode = b.readShort(), size = b.skipBytes(8).readInt();
            // The partition is counted as done here, before its messages are read.
            long left = RT.longCast(RT.get(x, partitionsKey)) - 1;
            a.reset(RT.assoc(RT.assoc(RT.assoc(x, partitionKey, partition), sizeKey, size), partitionsKey, left));
            // The error item carries topic, partition and error-code, the keys read-message
            // checks; any messages of that partition are still read.
            if (errorCode != 0) {
                ((List) out).add(RT.map(topicKey, RT.get(x, topicKey), partitionKey, partition, errorCodeKey, errorCode));
            }
            // A non-empty message set gets its own step; otherwise the state is chosen below.
            next = size > 0 ? messagesKey : null;
        } else {
            // A slice of exactly size bytes, so read-message-set cannot read past this partition.
            ByteBuf set = b.readSlice(RT.intCast(RT.get(x, sizeKey)));
            ((IFn) readMessageSetVar.getRawRoot()).invoke(set, RT.get(x, topicKey), RT.get(x, partitionKey), out);
        }
        // Reached after the header, topic, empty-partition and message steps: partition while any
        // remain, then topic while topics remain, else the end of the response.
        if (next == null) {
            x = a.deref();
            long topics = RT.longCast(RT.get(x, topicsKey));
            if (RT.longCast(RT.get(x, partitionsKey)) > 0) {
                next = partitionKey;
            } else if (topics > 1) {
                a.reset(RT.assoc(x, topicsKey, topics - 1));
                next = topicKey;
            } else {
                ((List) out).add(((IFn) toResponseEndVar.getRawRoot()).invoke());
                // Back to header, so the next response on the connection starts fresh.
                next = headerKey;
            }
        }
        // checkpoint records the next state, and its return value is passed back.
        return ((IFn) checkpointVar.getRawRoot()).invoke(self, next);
    }
}
