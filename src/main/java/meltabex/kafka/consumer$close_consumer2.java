/*
 * Delegates to kafka-clj.fetch/close-consumer. The var's root is read at each call, so a
 * redefinition takes effect.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class consumer$close_consumer2 extends AFunction {
    public static final Var closeConsumerVar = RT.var("kafka-clj.fetch", "close-consumer");

    public Object invoke(Object c) {
        return ((IFn) closeConsumerVar.getRawRoot()).invoke(c);
    }
}
