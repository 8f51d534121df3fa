/*
 * Built fresh on each decode call over the decoder's shared volatile and the current input buffer;
 * it runs only while the state is :header.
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

/** :header step: size, correlation id, topic count; next :topic (or the end of an empty response). */
public final class response$produce_response_decoder$fn__4440$fn__4442 extends AFunction {
    public static final Var toResponseEndVar = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword headerKey = RT.keyword(null, "header");
    /**
     * acc is shared with the other steps of the same decoder, while in is the buffer of the
     * current decode call.
     */
    public final Object acc;
    public final Object in;

    public response$produce_response_decoder$fn__4440$fn__4442(Object acc, Object in) {
        this.acc = acc;
        this.in = in;
    }

    public Object invoke(Object out) {
        ByteBuf b = (ByteBuf) in;
        // The size field is read and discarded.
        b.readInt();
        long correlationId = b.readInt(), topics = b.readInt();
        // Only a positive topic count stores the header in acc; zero or a negative count emits
        // ResponseEnd at once, stays at :header and leaves acc as it was.
        if (topics > 0) {
            ((Volatile) acc).reset(RT.mapUniqueKeys(correlationIdKey, correlationId, topicsKey, topics));
            return topicKey;
        }
        ((List) out).add(((IFn) toResponseEndVar.getRawRoot()).invoke());
        return headerKey;
    }
}
