package renviren;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/** Load time: defines ->ProduceResponse. */
public final class response$fn__4371 extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.response", "->ProduceResponse");
    public static final Object const__1 = RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "correlation-id"), Symbol.intern(null, "topic"), Symbol.intern(null, "partition"), Symbol.intern(null, "error-code"), Symbol.intern(null, "offset")))), RT.keyword(null, "file"), "renviren/response.clj");

    public Object invoke() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new response$fn__4371$__GT_ProduceResponse__4372());
        return const__0;
    }
}
