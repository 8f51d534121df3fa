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
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "load");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) const__1.getRawRoot()).invoke("/renviren/buff_utils");
            ((Namespace) RT.CURRENT_NS.deref()).importClass(io.netty.buffer.ByteBuf.class);
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(renviren.util.SafeReplayingDecoder.class);
        } finally {
            Var.popThreadBindings();
        }
    }
}
