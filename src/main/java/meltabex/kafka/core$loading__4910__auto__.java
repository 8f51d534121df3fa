/*
 * Runs the core namespace's ns-form work: it refers clojure.core, then requires the two namespaces
 * that cmd and run-repl call into. Compiler.LOADER is bound to this class's loader while it runs.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form: refers clojure.core and requires clojure.tools.cli and clojure.main. */
public final class core$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            // require loads each namespace only if it is not already in *loaded-libs*.
            return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.tools.cli"), Symbol.intern(null, "clojure.main"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
