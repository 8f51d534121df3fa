/*
 * Delegates to kafka-clj.client/send-bytes, with the var root read at each call.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Sends one message, {:topic "t" :bts bytes}; returns its offset. */
public final class producer$send_message extends AFunction {
    public static final Var sendBytesVar = RT.var("kafka-clj.client", "send-bytes");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword btsKey = RT.keyword(null, "bts");

    public Object invoke(Object producer, Object message) {
        // Only :topic and :bts are read; other keys are ignored, and a missing key passes nil.
        return ((IFn) sendBytesVar.getRawRoot()).invoke(producer, RT.get(message, topicKey), RT.get(message, btsKey));
    }
}
