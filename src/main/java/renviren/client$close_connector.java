/*
 * Shuts down a connector's TCP clients: it closes each client held in the :clients atom, then
 * resets the atom to an empty map, so a later produce opens a new client.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** Closes every TCP client the connector made. */
public final class client$close_connector extends AFunction {
    public static final Var closeVar = RT.var("clj-tcp.client", "close!");
    public static final Var resetVar = RT.var("clojure.core", "reset!");
    public static final Keyword clientsKey = RT.keyword(null, "clients");

    public Object invoke(Object connector) {
        Object clients = RT.get(connector, clientsKey);
        // Locks the atom object itself, the monitor produce holds while it looks up or adds a
        // client, so no client can be added between the close loop and the reset.
        synchronized (clients) {
            for (ISeq s = RT.seq(RT.vals(((IDeref) clients).deref())); s != null; s = s.next()) {
                ((IFn) closeVar.getRawRoot()).invoke(s.first());
            }
            ((IFn) resetVar.getRawRoot()).invoke(clients, PersistentHashMap.EMPTY);
        }
        return null;
    }
}
