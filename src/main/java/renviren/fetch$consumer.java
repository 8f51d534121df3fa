/*
 * Builds a consumer atom, the state that every other fetch function reads and resets. It looks up
 * the leader of each topic partition, then stores brokers, topics, the merged conf, leaders and
 * empty offsets, clients and queue in one atom. It fills in the earliest offsets before returning
 * the atom.
 */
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
    public static final Var mergeVar = RT.var("clojure.core", "merge");
    public static final Var leadersVar = RT.var("kafka-clj.fetch", "leaders");
    public static final Var earliestOffsetsVar = RT.var("kafka-clj.fetch", "earliest-offsets");
    /**
     * Defaults sit under the caller's conf, so any key given in conf wins; max-wait-time is in
     * milliseconds, since read-message also sleeps for that long.
     */
    public static final Object defaultConf = RT.map(RT.keyword(null, "max-wait-time"), 1000L, RT.keyword(null, "min-bytes"), 1L,
            RT.keyword(null, "max-bytes"), 1048576L, RT.keyword(null, "client-id"), "kafka-clj");

    public Object invoke(Object bootstrapBrokers, Object topics, Object conf) {
        Object leaders = ((IFn) leadersVar.getRawRoot()).invoke(bootstrapBrokers, topics);
        // Offsets start empty, so the earliest-offsets call below asks about every partition found
        // in leaders.
        Object c = new Atom(RT.map(RT.keyword(null, "brokers"), bootstrapBrokers, RT.keyword(null, "topics"), topics,
                RT.keyword(null, "conf"), ((IFn) mergeVar.getRawRoot()).invoke(defaultConf, conf), RT.keyword(null, "leaders"), leaders,
                RT.keyword(null, "offsets"), PersistentArrayMap.EMPTY, RT.keyword(null, "clients"), PersistentArrayMap.EMPTY,
                RT.keyword(null, "queue"), PersistentQueue.EMPTY));
        ((IFn) earliestOffsetsVar.getRawRoot()).invoke(c);
        // By now earliest-offsets has reset :offsets in the atom, so read-message can fetch at
        // once.
        return c;
    }
}
