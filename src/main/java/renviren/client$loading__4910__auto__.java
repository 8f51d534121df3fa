/*
 * Sets up the kafka-clj.client namespace: under a classloader binding it refers clojure.core, then
 * loads the four listed resources in order. The functions here look up the vars they need only
 * when they are called.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form: refers clojure.core and loads the TCP client, the codecs, buff-utils and response. */
public final class client$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var loadVar = RT.var("clojure.core", "load");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            // load takes paths without an extension; the leading slash makes each one relative to
            // the classpath root.
            return ((IFn) loadVar.getRawRoot()).invoke("/fenvelix/client", "/fenvelix/codec", "/renviren/buff_utils", "/renviren/response");
        } finally {
            Var.popThreadBindings();
        }
    }
}
