/*
 * Runs with Compiler.LOADER bound to this class's loader so that the buff_utils load resolves
 * through it; the imports go into whichever namespace is current when it runs.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form: refers clojure.core, loads /renviren/buff_utils, imports ByteBuf and SafeReplayingDecoder. */
public final class response$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var loadVar = RT.var("clojure.core", "load");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) loadVar.getRawRoot()).invoke("/renviren/buff_utils");
            ((Namespace) RT.CURRENT_NS.deref()).importClass(io.netty.buffer.ByteBuf.class);
            // Importing lets the namespace name ByteBuf and SafeReplayingDecoder by their short
            // names; the second import's result is returned.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(renviren.util.SafeReplayingDecoder.class);
        } finally {
            // Popping in finally restores the previous loader binding even when the load throws.
            Var.popThreadBindings();
        }
    }
}
