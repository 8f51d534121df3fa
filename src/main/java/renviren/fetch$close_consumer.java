/*
 * Shuts a consumer down by closing each client stored under :clients in the consumer atom and then
 * emptying that map, so a later read-message call opens new connections.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class fetch$close_consumer extends AFunction {
    public static final Var closeVar = RT.var("clj-tcp.client", "close!");
    public static final Keyword clientsKey = RT.keyword(null, "clients");

    public Object invoke(Object c) {
        // Walks the values of :clients, which hold one connection per broker; an empty or missing
        // map runs the loop zero times.
        for (ISeq s = RT.seq(RT.vals(RT.get(((Atom) c).deref(), clientsKey))); s != null; s = s.next()) {
            ((IFn) closeVar.getRawRoot()).invoke(s.first());
        }
        ((Atom) c).reset(RT.assoc(((Atom) c).deref(), clientsKey, PersistentArrayMap.EMPTY));
        return null;
    }
}
