/*
 * Adds meltabex.kafka.consumer to the *loaded-libs* ref through commute, so that require treats
 * the namespace as loaded. commute needs a running transaction, which the caller must supply
 * around this invoke.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Registers meltabex.kafka.consumer in clojure.core/*loaded-libs*; runs in a transaction. */
public final class consumer$fn__5714 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), Symbol.intern(null, "meltabex.kafka.consumer"));
    }
}
