/*
 * The function that request returns: it holds a writer f and its conf, and when given an output
 * buffer it hands the buffer, f and conf to with-size.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class fetch$request$fn__6031 extends AFunction {
    public static final Var withSizeVar = RT.var("kafka-clj.buff-utils", "with-size");
    /**
     * Set once by the constructor and never reassigned.
     */
    final Object f;
    final Object conf;

    public fetch$request$fn__6031(Object f, Object conf) {
        this.f = f;
        this.conf = conf;
    }

    public Object invoke(Object out) {
        return ((IFn) withSizeVar.getRawRoot()).invoke(out, f, conf);
    }
}
