/*
 * Builds the broker list for kafka-clj.client/connect and passes conf on unchanged.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** Turns conf's "metadata.broker.list", "host:port,host:port", into [{:host :port} ...] and connects. */
public final class producer$producer extends AFunction {
    public static final Var connectVar = RT.var("kafka-clj.client", "connect");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");

    public Object invoke(Object conf) {
        PersistentVector brokers = PersistentVector.EMPTY;
        // Splitting on "," gives one entry per broker, and each entry is trimmed before parsing.
        // For example, "k1:9092, k2:9093" gives [{:host "k1" :port 9092} {:host "k2" :port 9093}].
        for (String s : ((String) RT.get(conf, "metadata.broker.list")).split(",")) {
            // The last colon is used, so everything before it becomes the host. An entry with no
            // colon gives -1, and the substring call below then throws.
            int i = s.trim().lastIndexOf(':');
            // The port is a Long. A non-numeric port throws NumberFormatException before connect
            // is reached.
            brokers = brokers.cons(RT.map(hostKey, s.trim().substring(0, i), portKey, Long.valueOf(s.trim().substring(i + 1))));
        }
        return ((IFn) connectVar.getRawRoot()).invoke(brokers, conf);
    }
}
