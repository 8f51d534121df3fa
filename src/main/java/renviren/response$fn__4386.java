/*
 * At load, gives ->ResponseEnd an empty arglists list and file metadata, then binds its root to a
 * function returning the end marker map.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Arrays;

/** Load time: defines ->ResponseEnd. */
public final class response$fn__4386 extends AFunction {
    public static final Var toResponseEndVar = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Object toResponseEndMeta = RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector())), RT.keyword(null, "file"), "renviren/response.clj");

    public Object invoke() {
        toResponseEndVar.setMeta((IPersistentMap) toResponseEndMeta);
        // The bound function takes no arguments and returns the same map instance on every call.
        toResponseEndVar.bindRoot(new response$fn__4386$__GT_ResponseEnd__4387());
        return toResponseEndVar;
    }
}
