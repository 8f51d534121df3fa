/*
 * Delegates to kafka-clj.client/close-connector with the producer. The var root is read at each
 * call.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class producer$close_producer extends AFunction {
    public static final Var closeConnectorVar = RT.var("kafka-clj.client", "close-connector");

    public Object invoke(Object p) {
        return ((IFn) closeConnectorVar.getRawRoot()).invoke(p);
    }
}
