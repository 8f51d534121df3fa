package renviren;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class fetch_codec$loading__4910__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "require");
    public static final Var const__2 = RT.var("clojure.core", "load");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) const__1.getRawRoot()).invoke(Symbol.intern(null, "clojure.tools.logging"));
            return ((IFn) const__2.getRawRoot()).invoke("/renviren/buff_utils", "/renviren/response");
        } finally {
            Var.popThreadBindings();
        }
    }
}
