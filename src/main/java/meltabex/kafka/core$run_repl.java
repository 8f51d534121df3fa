/*
 * Prepares a user namespace, then starts clojure.main with no arguments.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Runs Clojure's own REPL (clojure.main) on stdin and stdout, in a user namespace that refers clojure.core. */
public final class core$run_repl extends AFunction {
    public static final Var inNsVar = RT.var("clojure.core", "in-ns");
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var mainVar = RT.var("clojure.main", "main");

    public Object invoke(Object opts) {
        // in-ns sets *ns*, which only works while the var has a thread binding. This push gives it
        // one, holding the current value.
        Var.pushThreadBindings(RT.mapUniqueKeys(RT.CURRENT_NS, RT.CURRENT_NS.deref()));
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(Symbol.intern(null, "user"));
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
        } finally {
            // After the pop, *ns* returns to its earlier value. The switch to user only lasts for
            // the refer above.
            Var.popThreadBindings();
        }
        // This blocks until the REPL ends.
        return ((IFn) mainVar.getRawRoot()).invoke();
    }
}
