package renviren;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** One partition's result in a produce response, as a map. */
public final class response$fn__4371$__GT_ProduceResponse__4372 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "correlation-id");
    public static final Keyword const__1 = RT.keyword(null, "topic");
    public static final Keyword const__2 = RT.keyword(null, "partition");
    public static final Keyword const__3 = RT.keyword(null, "error-code");
    public static final Keyword const__4 = RT.keyword(null, "offset");

    public Object invoke(Object correlationId, Object topic, Object partition, Object errorCode, Object offset) {
        return RT.mapUniqueKeys(const__0, correlationId, const__1, topic, const__2, partition, const__3, errorCode, const__4, offset);
    }
}
