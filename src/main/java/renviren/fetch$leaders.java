package renviren;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

/** {[topic partition] {:host :port}}; metadata is asked again, at most 40 times, while a topic has no leader. */
public final class fetch$leaders extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.client", "get-metadata");
    public static final Var const__1 = RT.var("kafka-clj.client", "leaders");
    public static final Keyword const__2 = RT.keyword(null, "host");
    public static final Keyword const__3 = RT.keyword(null, "port");
    public static final Keyword const__4 = RT.keyword(null, "topics");
    public static final Keyword const__5 = RT.keyword(null, "partition");

    public Object invoke(Object brokers, Object topics) {
        for (int i = 0; ; i++) {
            Object byTopic = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__0.getRawRoot()).invoke(brokers, topics));
            IPersistentMap leaders = PersistentHashMap.EMPTY;
            for (ISeq s = RT.seq(byTopic); s != null; s = s.next()) {
                Map.Entry e = (Map.Entry) s.first();
                for (ISeq p = RT.seq(e.getValue()); p != null; p = p.next()) {
                    Object part = p.first();
                    leaders = leaders.assoc(RT.vector(e.getKey(), RT.get(part, const__5)), RT.map(const__2, RT.get(part, const__2), const__3, RT.get(part, const__3)));
                }
            }
            if (RT.count(byTopic) >= RT.count(topics)) {
                return leaders;
            }
            if (i == 40) {
                throw new ExceptionInfo("No leader for topics " + topics, RT.map(const__4, topics));
            }
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                throw Util.sneakyThrow(e);
            }
        }
    }
}
