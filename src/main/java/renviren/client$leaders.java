package renviren;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * {topic [{:partition :host :port} ...]} of a metadata response: the partitions whose leader is a
 * known broker, for each topic without an error code that has any.
 */
public final class client$leaders extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "brokers");
    public static final Keyword const__1 = RT.keyword(null, "node-id");
    public static final Keyword const__2 = RT.keyword(null, "topics");
    public static final Keyword const__3 = RT.keyword(null, "error-code");
    public static final Keyword const__4 = RT.keyword(null, "partitions");
    public static final Keyword const__5 = RT.keyword(null, "leader");
    public static final Keyword const__6 = RT.keyword(null, "partition");
    public static final Keyword const__7 = RT.keyword(null, "partition-id");
    public static final Keyword const__8 = RT.keyword(null, "host");
    public static final Keyword const__9 = RT.keyword(null, "port");
    public static final Keyword const__10 = RT.keyword(null, "topic");

    public Object invoke(Object metadata) {
        Object nodes = PersistentHashMap.EMPTY, result = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(metadata, const__0)); s != null; s = s.next()) {
            nodes = RT.assoc(nodes, RT.get(s.first(), const__1), s.first());
        }
        for (ISeq s = RT.seq(RT.get(metadata, const__2)); s != null; s = s.next()) {
            if (!Util.equiv(RT.get(s.first(), const__3), 0L)) {
                continue;
            }
            PersistentVector parts = PersistentVector.EMPTY;
            for (ISeq p = RT.seq(RT.get(s.first(), const__4)); p != null; p = p.next()) {
                Object broker = RT.get(nodes, RT.get(p.first(), const__5));
                if (broker != null) {
                    parts = parts.cons(RT.map(const__6, RT.get(p.first(), const__7), const__8, RT.get(broker, const__8), const__9, RT.get(broker, const__9)));
                }
            }
            if (parts.count() > 0) {
                result = RT.assoc(result, RT.get(s.first(), const__10), parts);
            }
        }
        return result;
    }
}
