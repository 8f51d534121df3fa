package renviren;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** Load time: defines error-mapping, Kafka's error codes -1 to 12 to their names. */
public final class response$fn__4416 extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.response", "error-mapping");
    public static final Object const__1 = RT.map(RT.keyword(null, "file"), "renviren/response.clj");
    public static final Object const__2 = RT.map(-1L, "Unknown", 0L, "NoError", 1L, "OffsetOutOfRange", 2L, "CorruptMessage",
            3L, "UnknownTopicOrPartition", 4L, "InvalidMessageSize", 5L, "LeaderNotAvailable", 6L, "NotLeaderForPartition",
            7L, "RequestTimedOut", 8L, "BrokerNotAvailable", 9L, "ReplicaNotAvailable", 10L, "MessageSizeTooLarge",
            11L, "StaleControllerEpoch", 12L, "OffsetMetadataTooLarge");

    public Object invoke() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(const__2);
        return const__0;
    }
}
