/*
 * Runs the codec namespace's ns-form work: it only refers clojure.core. Compiler.LOADER is bound
 * to this class's loader for the duration.
 */
package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form: refers clojure.core; the namespace needs nothing else but Netty classes. */
public final class codec$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
        } finally {
            // The pop is in finally, so a failing refer still leaves the thread bindings balanced.
            Var.popThreadBindings();
        }
    }
}
