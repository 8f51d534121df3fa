package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** Turns conf's "metadata.broker.list", "host:port,host:port", into [{:host :port} ...] and connects. */
public final class producer$producer extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.client", "connect");
    public static final Keyword const__1 = RT.keyword(null, "host");
    public static final Keyword const__2 = RT.keyword(null, "port");

    public Object invoke(Object conf) {
        PersistentVector brokers = PersistentVector.EMPTY;
        for (String s : ((String) RT.get(conf, "metadata.broker.list")).split(",")) {
            int i = s.trim().lastIndexOf(':');
            brokers = brokers.cons(RT.map(const__1, s.trim().substring(0, i), const__2, Long.valueOf(s.trim().substring(i + 1))));
        }
        return ((IFn) const__0.getRawRoot()).invoke(brokers, conf);
    }
}
