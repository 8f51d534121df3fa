/*
 * Sets up the buff-utils namespace: with the compiler loader bound to this class's classloader, it
 * refers clojure.core into the current namespace and imports ByteBuf and Charset so they can be
 * named unqualified.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form: refers clojure.core and imports ByteBuf and Charset. */
public final class buff_utils$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        // The binding makes class lookups use this classloader; the finally pops exactly this one
        // frame, even when refer or an import throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((Namespace) RT.CURRENT_NS.deref()).importClass(io.netty.buffer.ByteBuf.class);
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(java.nio.charset.Charset.class);
        } finally {
            Var.popThreadBindings();
        }
    }
}
