package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Asks for metadata once (a wrong broker list fails here) and returns the connector: brokers, conf
 * and atoms of the leaders known per topic, the TCP clients per leader, the next partition per
 * topic and the last correlation id.
 */
public final class client$connect extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.client", "get-metadata");
    public static final Var const__1 = RT.var("kafka-clj.client", "leaders");
    public static final Var const__2 = RT.var("clojure.core", "atom");
    public static final Keyword const__3 = RT.keyword(null, "bootstrap-brokers");
    public static final Keyword const__4 = RT.keyword(null, "conf");
    public static final Keyword const__5 = RT.keyword(null, "metadata");
    public static final Keyword const__6 = RT.keyword(null, "clients");
    public static final Keyword const__7 = RT.keyword(null, "next-partition");
    public static final Keyword const__8 = RT.keyword(null, "correlation-id");

    public Object invoke(Object bootstrap_brokers, Object conf) {
        Object metadata = ((IFn) const__0.getRawRoot()).invoke(bootstrap_brokers, PersistentVector.EMPTY);
        IFn atom = (IFn) const__2.getRawRoot();
        return RT.map(const__3, bootstrap_brokers, const__4, conf, const__5, atom.invoke(((IFn) const__1.getRawRoot()).invoke(metadata)),
                const__6, atom.invoke(PersistentHashMap.EMPTY), const__7, atom.invoke(PersistentHashMap.EMPTY), const__8, atom.invoke(0L));
    }
}
