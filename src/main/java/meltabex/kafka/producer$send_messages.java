/*
 * Calls send-message once for each element, through its var, and discards the results.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

/** Sends each message in order. */
public final class producer$send_messages extends AFunction {
    public static final Var sendMessageVar = RT.var("meltabex.kafka.producer", "send-message");

    public Object invoke(Object producer, Object messages) {
        // A nil or empty collection sends nothing. A send that throws stops the loop, and messages
        // before it have already gone.
        for (ISeq s = RT.seq(messages); s != null; s = s.next()) {
            ((IFn) sendMessageVar.getRawRoot()).invoke(producer, s.first());
        }
        return null;
    }
}
