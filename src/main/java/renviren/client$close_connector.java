package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** Closes every TCP client the connector made. */
public final class client$close_connector extends AFunction {
    public static final Var const__0 = RT.var("clj-tcp.client", "close!");
    public static final Var const__1 = RT.var("clojure.core", "reset!");
    public static final Keyword const__2 = RT.keyword(null, "clients");

    public Object invoke(Object connector) {
        Object clients = RT.get(connector, const__2);
        synchronized (clients) {
            for (ISeq s = RT.seq(RT.vals(((clojure.lang.IDeref) clients).deref())); s != null; s = s.next()) {
                ((IFn) const__0.getRawRoot()).invoke(s.first());
            }
            ((IFn) const__1.getRawRoot()).invoke(clients, PersistentHashMap.EMPTY);
        }
        return null;
    }
}
