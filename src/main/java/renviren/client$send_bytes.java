package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Sends bts to topic and returns its offset. On an error code the topic's metadata is forgotten
 * and it is sent once more; a second error throws, naming the error, topic and partition.
 */
public final class client$send_bytes extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.client", "produce");
    public static final Var const__1 = RT.var("kafka-clj.response", "error?");
    public static final Var const__2 = RT.var("kafka-clj.response", "error-mapping");
    public static final Var const__3 = RT.var("clojure.core", "swap!");
    public static final Var const__4 = RT.var("clojure.core", "dissoc");
    public static final Var const__5 = RT.var("clojure.core", "ex-info");
    public static final Keyword const__6 = RT.keyword(null, "error-code");
    public static final Keyword const__7 = RT.keyword(null, "metadata");
    public static final Keyword const__8 = RT.keyword(null, "topic");
    public static final Keyword const__9 = RT.keyword(null, "partition");

    public Object invoke(Object connector, Object topic, Object bts) {
        Object r = ((IFn) const__0.getRawRoot()).invoke(connector, topic, bts);
        for (int i = 0; RT.booleanCast(((IFn) const__1.getRawRoot()).invoke(RT.get(r, const__6))); i++) {
            Object code = RT.get(r, const__6), partition = RT.get(r, const__9);
            if (i == 1) {
                throw Util.sneakyThrow((Throwable) ((IFn) const__5.getRawRoot()).invoke("Produce failed: " + RT.get(const__2.getRawRoot(), code, code)
                        + ", topic " + topic + ", partition " + partition, RT.map(const__8, topic, const__9, partition, const__6, code)));
            }
            ((IFn) const__3.getRawRoot()).invoke(RT.get(connector, const__7), const__4.getRawRoot(), topic);
            r = ((IFn) const__0.getRawRoot()).invoke(connector, topic, bts);
        }
        return RT.get(r, RT.keyword(null, "offset"));
    }
}
