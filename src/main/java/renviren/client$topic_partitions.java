package renviren;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * The topic's partitions with a leader, known or asked for: a new topic is created on its first
 * metadata request, so this asks again, at most 50 times, 100 ms apart, until it has some.
 */
public final class client$topic_partitions extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.client", "get-metadata");
    public static final Var const__1 = RT.var("kafka-clj.client", "leaders");
    public static final Var const__2 = RT.var("clojure.core", "swap!");
    public static final Var const__3 = RT.var("clojure.core", "assoc");
    public static final Var const__4 = RT.var("clojure.core", "ex-info");
    public static final Keyword const__5 = RT.keyword(null, "metadata");
    public static final Keyword const__6 = RT.keyword(null, "bootstrap-brokers");
    public static final Keyword const__7 = RT.keyword(null, "topic");

    public Object invoke(Object connector, Object topic) {
        Object known = RT.get(((IDeref) RT.get(connector, const__5)).deref(), topic);
        for (int i = 1; known == null; i++) {
            Object metadata = ((IFn) const__0.getRawRoot()).invoke(RT.get(connector, const__6), RT.vector(topic));
            known = RT.get(((IFn) const__1.getRawRoot()).invoke(metadata), topic);
            if (known != null) {
                ((IFn) const__2.getRawRoot()).invoke(RT.get(connector, const__5), const__3.getRawRoot(), topic, known);
            } else if (i == 50) {
                throw Util.sneakyThrow((Throwable) ((IFn) const__4.getRawRoot()).invoke(
                        "No leader for topic " + topic + " after " + i + " metadata requests", RT.map(const__7, topic, const__5, metadata)));
            } else {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw Util.sneakyThrow(e);
                }
            }
        }
        return known;
    }
}
