/*
 * Does at load time what a def does: it attaches metadata to the utf8 var, binds its root to the
 * UTF-8 Charset and returns the var.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Load time: defines utf8, the Charset that read-short-string and write-short-string use. */
public final class buff_utils$fn__4359 extends AFunction {
    public static final Var utf8Var = RT.var("kafka-clj.buff-utils", "utf8");
    /**
     * The :tag of Charset lets code compiled against utf8 call Charset methods without reflection.
     */
    public static final Object utf8Meta = RT.map(RT.keyword(null, "file"), "renviren/buff_utils.clj", RT.keyword(null, "tag"), Charset.class);

    public Object invoke() {
        // The metadata is set before the root is bound.
        utf8Var.setMeta((IPersistentMap) utf8Meta);
        utf8Var.bindRoot(StandardCharsets.UTF_8);
        return utf8Var;
    }
}
