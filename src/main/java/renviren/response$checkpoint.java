package renviren;

import clojure.lang.AFunction;

import renviren.util.SafeReplayingDecoder;

/** The decoder's checkpoint(s): marks the reader index and sets the state. */
public final class response$checkpoint extends AFunction {
    /**
     * Later replays restart from the current reader index in state s; returns nil.
     */
    public Object invoke(Object decoder, Object s) {
        ((SafeReplayingDecoder) decoder).checkpoint(s);
        return null;
    }
}
