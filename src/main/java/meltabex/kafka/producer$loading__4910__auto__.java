/*
 * Runs the producer namespace's ns-form work while Compiler.LOADER is bound to this class's
 * loader.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form: refers clojure.core and imports renviren.client, which loads the produce namespace. */
public final class producer$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            // classForName loads the class and runs its static initialiser, then returns the Class
            // object.
            return RT.classForName("renviren.client");
        } finally {
            Var.popThreadBindings();
        }
    }
}
