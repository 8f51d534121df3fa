/*
 * At load, sets error-mapping's file metadata and binds its root to a constant map from Long error
 * codes to names.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** Load time: defines error-mapping, Kafka's error codes -1 to 12 to their names. */
public final class response$fn__4416 extends AFunction {
    public static final Var errorMappingVar = RT.var("kafka-clj.response", "error-mapping");
    public static final Object errorMappingMeta = RT.map(RT.keyword(null, "file"), "renviren/response.clj");
    /**
     * There are fourteen entries with keys -1 through 12; a get with any code outside that range
     * returns nil.
     */
    public static final Object errorMapping = RT.map(-1L, "Unknown", 0L, "NoError", 1L, "OffsetOutOfRange", 2L, "CorruptMessage",
            3L, "UnknownTopicOrPartition", 4L, "InvalidMessageSize", 5L, "LeaderNotAvailable", 6L, "NotLeaderForPartition",
            7L, "RequestTimedOut", 8L, "BrokerNotAvailable", 9L, "ReplicaNotAvailable", 10L, "MessageSizeTooLarge",
            11L, "StaleControllerEpoch", 12L, "OffsetMetadataTooLarge");

    /**
     * The Var is returned, not the map.
     */
    public Object invoke() {
        errorMappingVar.setMeta((IPersistentMap) errorMappingMeta);
        errorMappingVar.bindRoot(errorMapping);
        return errorMappingVar;
    }
}
