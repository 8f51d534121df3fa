/*
 * Returns lazy-ch of c: an endless seq, so walking it fully never returns.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class consumer$messages extends AFunction {
    public static final Var lazyChVar = RT.var("meltabex.kafka.consumer", "lazy-ch");

    public Object invoke(Object c) {
        return ((IFn) lazyChVar.getRawRoot()).invoke(c);
    }
}
