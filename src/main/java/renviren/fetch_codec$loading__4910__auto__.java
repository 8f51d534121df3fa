/*
 * Runs the namespace setup: it refers clojure.core, requires clojure.tools.logging and then loads
 * the buff_utils and response resources, all while Compiler.LOADER is bound.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class fetch_codec$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Var loadVar = RT.var("clojure.core", "load");

    public Object invoke() {
        // Binding Compiler.LOADER makes the loads below resolve through the class loader that
        // loaded this class; the finally pops the binding even when a load throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.tools.logging"));
            return ((IFn) loadVar.getRawRoot()).invoke("/renviren/buff_utils", "/renviren/response");
        } finally {
            Var.popThreadBindings();
        }
    }
}
