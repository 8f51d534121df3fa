package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Runs Clojure's own REPL (clojure.main) on stdin and stdout, in a user namespace that refers clojure.core. */
public final class core$run_repl extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "in-ns");
    public static final Var const__1 = RT.var("clojure.core", "refer");
    public static final Var const__2 = RT.var("clojure.main", "main");

    public Object invoke(Object opts) {
        Var.pushThreadBindings(RT.mapUniqueKeys(RT.CURRENT_NS, RT.CURRENT_NS.deref()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(Symbol.intern(null, "user"));
            ((IFn) const__1.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
        return ((IFn) const__2.getRawRoot()).invoke();
    }
}
