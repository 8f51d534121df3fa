/*
 * Run once at namespace load, it gives the ->ProduceResponse Var its arglists and file metadata
 * and then binds its root to the map-building function.
 */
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
    public static final Var toProduceResponseVar = RT.var("kafka-clj.response", "->ProduceResponse");
    /**
     * This map is built once at class initialization, and every invoke reuses it.
     */
    public static final Object toProduceResponseMeta = RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "correlation-id"), Symbol.intern(null, "topic"), Symbol.intern(null, "partition"), Symbol.intern(null, "error-code"), Symbol.intern(null, "offset")))), RT.keyword(null, "file"), "renviren/response.clj");

    public Object invoke() {
        toProduceResponseVar.setMeta((IPersistentMap) toProduceResponseMeta);
        toProduceResponseVar.bindRoot(new response$fn__4371$__GT_ProduceResponse__4372());
        // The Var itself is returned, not the bound function.
        return toProduceResponseVar;
    }
}
