package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.LazySeq;

/** An endless lazy seq of read-message; realising an element blocks until a message is there. */
public final class consumer$lazy_ch extends AFunction {
    public Object invoke(Object c) {
        // Nothing is read until the first element is realised.
        return new LazySeq(new consumer$lazy_ch$fn__5720(c));
    }
}
