/*
 * Returns the decoder's state; the argument must be a SafeReplayingDecoder or the cast throws.
 */
package renviren;

import clojure.lang.AFunction;

import renviren.util.SafeReplayingDecoder;

/** The decoder's current state. */
public final class response$state extends AFunction {
    public Object invoke(Object decoder) {
        return ((SafeReplayingDecoder) decoder).state();
    }
}
