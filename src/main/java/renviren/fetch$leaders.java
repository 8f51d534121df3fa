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

/** {[topic partition] broker}; metadata is asked again, at most 40 times, while a topic has no leader. */
public final class fetch$leaders extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.client", "get-metadata");
    public static final Keyword const__1 = RT.keyword(null, "brokers");
    public static final Keyword const__2 = RT.keyword(null, "node-id");
    public static final Keyword const__3 = RT.keyword(null, "topics");
    public static final Keyword const__4 = RT.keyword(null, "partitions");
    public static final Keyword const__5 = RT.keyword(null, "leader");
    public static final Keyword const__6 = RT.keyword(null, "topic");
    public static final Keyword const__7 = RT.keyword(null, "partition-id");

    public Object invoke(Object brokers, Object topics) {
        for (int i = 0; ; i++) {
            Object m = ((IFn) const__0.getRawRoot()).invoke(brokers, topics);
            IPersistentMap nodes = PersistentHashMap.EMPTY, leaders = PersistentHashMap.EMPTY;
            for (ISeq s = RT.seq(RT.get(m, const__1)); s != null; s = s.next()) {
                nodes = nodes.assoc(RT.get(s.first(), const__2), s.first());
            }
            int led = 0;
            for (ISeq s = RT.seq(RT.get(m, const__3)); s != null; s = s.next()) {
                Object topic = RT.get(s.first(), const__6), before = leaders;
                for (ISeq p = RT.seq(RT.get(s.first(), const__4)); p != null; p = p.next()) {
                    Object node = RT.get(nodes, RT.get(p.first(), const__5));
                    if (node != null) {
                        leaders = leaders.assoc(RT.vector(topic, RT.get(p.first(), const__7)), node);
                    }
                }
                led += before == leaders ? 0 : 1;
            }
            if (led >= RT.count(topics)) {
                return leaders;
            }
            if (i == 40) {
                throw new ExceptionInfo("No leader for topics " + topics, RT.map(const__3, topics));
            }
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                throw Util.sneakyThrow(e);
            }
        }
    }
}
