/*
 * Wraps a request writer and its conf into a one-argument function, which callers pass to write!.
 */
package renviren;

import clojure.lang.AFunction;

public final class fetch$request extends AFunction {
    public Object invoke(Object f, Object conf) {
        return new fetch$request$fn__6031(f, conf);
    }
}
