package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

/** The next state: ((get state-transformers state) out). */
public final class response$transform extends AFunction {
    public Object invoke(Object state, Object stateTransformers, Object out) {
        // A state with no entry throws a NullPointerException; whatever the step returns becomes
        // the next state.
        return ((IFn) RT.get(stateTransformers, state)).invoke(out);
    }
}
