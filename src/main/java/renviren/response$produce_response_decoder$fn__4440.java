/*
 * Rebuilds the three step functions on every decode call so that they close over this call's
 * buffer. It runs the step for the current state, then checkpoints with the state that step
 * returns.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The decode body (this ctx in out): (checkpoint this (transform (state this) transformers out)). */
public final class response$produce_response_decoder$fn__4440 extends AFunction {
    public static final Var checkpointVar = RT.var("kafka-clj.response", "checkpoint");
    public static final Var transformVar = RT.var("kafka-clj.response", "transform");
    public static final Var stateVar = RT.var("kafka-clj.response", "state");
    public static final Keyword headerKey = RT.keyword(null, "header");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    /**
     * There is one volatile per decoder, shared by every decode call and step.
     */
    public final Object acc;

    public response$produce_response_decoder$fn__4440(Object acc) {
        this.acc = acc;
    }

    public Object invoke(Object self, Object ctx, Object in, Object out) {
        Object transformers = RT.mapUniqueKeys(headerKey, new response$produce_response_decoder$fn__4440$fn__4442(acc, in),
                topicKey, new response$produce_response_decoder$fn__4440$fn__4444(acc, in),
                partitionKey, new response$produce_response_decoder$fn__4440$fn__4446(acc, in));
        // The state must be :header, :topic or :partition; any other key gets nil from the map and
        // the invoke throws.
        Object next = ((IFn) transformVar.getRawRoot()).invoke(((IFn) stateVar.getRawRoot()).invoke(self), transformers, out);
        // Checkpointing after the step records the reader index past the bytes just read, so the
        // next decode starts at the next step and does not repeat this one.
        return ((IFn) checkpointVar.getRawRoot()).invoke(self, next);
    }
}
