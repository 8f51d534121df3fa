/*
 * LazySeq calls this body once, when the seq is first realised. read-message blocks until a
 * message is there. The tail is a fresh unrealised lazy-ch, so walking the seq does not grow the
 * stack.
 */
package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The lazy-seq body: (cons (read-message c) (lazy-ch c)). */
public final class consumer$lazy_ch$fn__5720 extends AFunction {
    public static final Var readMessageVar = RT.var("kafka-clj.fetch", "read-message");
    public static final Var lazyChVar = RT.var("meltabex.kafka.consumer", "lazy-ch");
    /**
     * This is the consumer every element of the seq is read from.
     */
    final Object c;

    public consumer$lazy_ch$fn__5720(Object c) {
        this.c = c;
    }

    public Object invoke() {
        return RT.cons(((IFn) readMessageVar.getRawRoot()).invoke(c), ((IFn) lazyChVar.getRawRoot()).invoke(c));
    }
}
