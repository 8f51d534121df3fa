package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The decode body (this ctx in out): (checkpoint this (transform (state this) transformers out)). */
public final class response$produce_response_decoder$fn__4440 extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.response", "checkpoint");
    public static final Var const__1 = RT.var("kafka-clj.response", "transform");
    public static final Var const__2 = RT.var("kafka-clj.response", "state");
    public static final Keyword const__3 = RT.keyword(null, "header");
    public static final Keyword const__4 = RT.keyword(null, "topic");
    public static final Keyword const__5 = RT.keyword(null, "partition");
    public final Object acc;

    public response$produce_response_decoder$fn__4440(Object acc) {
        this.acc = acc;
    }

    public Object invoke(Object self, Object ctx, Object in, Object out) {
        Object transformers = RT.mapUniqueKeys(const__3, new response$produce_response_decoder$fn__4440$fn__4442(acc, in),
                const__4, new response$produce_response_decoder$fn__4440$fn__4444(acc, in),
                const__5, new response$produce_response_decoder$fn__4440$fn__4446(acc, in));
        Object next = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(self), transformers, out);
        return ((IFn) const__0.getRawRoot()).invoke(self, next);
    }
}
