package renviren;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** The marker after the last partition of a response: {:response-end true}. */
public final class response$fn__4386$__GT_ResponseEnd__4387 extends AFunction {
    public static final Object responseEnd = RT.map(RT.keyword(null, "response-end"), Boolean.TRUE);

    /**
     * The same immutable map is returned on every call.
     */
    public Object invoke() {
        return responseEnd;
    }
}
