/*
 * Hands all three arguments unchanged to kafka-clj.fetch/consumer and returns what it returns. The
 * var root is read at each call.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** bootstrap-brokers as [{:host :port} ...]. */
public final class consumer$create_consumer extends AFunction {
    public static final Var consumerVar = RT.var("kafka-clj.fetch", "consumer");

    public Object invoke(Object bootstrapBrokers, Object topics, Object conf) {
        return ((IFn) consumerVar.getRawRoot()).invoke(bootstrapBrokers, topics, conf);
    }
}
