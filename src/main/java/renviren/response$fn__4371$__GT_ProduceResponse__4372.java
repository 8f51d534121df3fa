/*
 * Builds a five-key map straight from its arguments, with no checks or conversions.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** One partition's result in a produce response, as a map. */
public final class response$fn__4371$__GT_ProduceResponse__4372 extends AFunction {
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    public static final Keyword errorCodeKey = RT.keyword(null, "error-code");
    public static final Keyword offsetKey = RT.keyword(null, "offset");

    public Object invoke(Object correlationId, Object topic, Object partition, Object errorCode, Object offset) {
        // mapUniqueKeys skips the duplicate-key check, which is fine because the five keywords
        // differ; example: (->ProduceResponse 7 "t" 0 0 42) gives {:correlation-id 7, :topic "t",
        // :partition 0, :error-code 0, :offset 42}.
        return RT.mapUniqueKeys(correlationIdKey, correlationId, topicKey, topic, partitionKey, partition, errorCodeKey, errorCode, offsetKey, offset);
    }
}
