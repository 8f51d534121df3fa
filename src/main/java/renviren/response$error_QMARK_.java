package renviren;

import clojure.lang.AFunction;
import clojure.lang.Util;

/** True for any error code but 0. */
public final class response$error_QMARK_ extends AFunction {
    public Object invoke(Object errorCode) {
        // equiv compares numerically, so a 0 held as a short, int or long means no error; nil
        // counts as an error.
        return Util.equiv(errorCode, 0L) ? Boolean.FALSE : Boolean.TRUE;
    }
}
