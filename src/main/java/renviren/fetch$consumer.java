package renviren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentQueue;
import clojure.lang.RT;
import clojure.lang.Var;

/** An atom of brokers, topics, conf, leaders, next offsets (the earliest first), clients, queue. */
public final class fetch$consumer extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "merge");
    public static final Var const__1 = RT.var("kafka-clj.fetch", "leaders");
    public static final Var const__2 = RT.var("kafka-clj.fetch", "earliest-offsets");
    public static final Object const__3 = RT.map(RT.keyword(null, "max-wait-time"), 1000L, RT.keyword(null, "min-bytes"), 1L,
            RT.keyword(null, "max-bytes"), 1048576L, RT.keyword(null, "client-id"), "kafka-clj");

    public Object invoke(Object bootstrapBrokers, Object topics, Object conf) {
        Object leaders = ((IFn) const__1.getRawRoot()).invoke(bootstrapBrokers, topics);
        Object c = new Atom(RT.map(RT.keyword(null, "brokers"), bootstrapBrokers, RT.keyword(null, "topics"), topics,
                RT.keyword(null, "conf"), ((IFn) const__0.getRawRoot()).invoke(const__3, conf), RT.keyword(null, "leaders"), leaders,
                RT.keyword(null, "offsets"), PersistentArrayMap.EMPTY, RT.keyword(null, "clients"), PersistentArrayMap.EMPTY,
                RT.keyword(null, "queue"), PersistentQueue.EMPTY));
        ((IFn) const__2.getRawRoot()).invoke(c);
        return c;
    }
}
