/*
 * Wraps produce with one retry. When error? holds for the reply's error code, the topic is removed
 * from the :metadata atom. The retry then goes through topic_partitions, which asks the brokers
 * again and can find a moved leader. A second error code ends in an ex-info instead of another
 * attempt.
 */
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
    public static final Var produceVar = RT.var("kafka-clj.client", "produce");
    public static final Var errorPredicateVar = RT.var("kafka-clj.response", "error?");
    public static final Var errorMappingVar = RT.var("kafka-clj.response", "error-mapping");
    public static final Var swapVar = RT.var("clojure.core", "swap!");
    public static final Var dissocVar = RT.var("clojure.core", "dissoc");
    public static final Var exInfoVar = RT.var("clojure.core", "ex-info");
    public static final Keyword errorCodeKey = RT.keyword(null, "error-code");
    public static final Keyword metadataKey = RT.keyword(null, "metadata");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword partitionKey = RT.keyword(null, "partition");

    public Object invoke(Object connector, Object topic, Object bts) {
        Object r = ((IFn) produceVar.getRawRoot()).invoke(connector, topic, bts);
        // i counts failed replies: the first leads to a retry and the second throws, so produce
        // runs at most twice. Example: an error then a success returns the second reply's offset.
        for (int i = 0; RT.booleanCast(((IFn) errorPredicateVar.getRawRoot()).invoke(RT.get(r, errorCodeKey))); i++) {
            Object code = RT.get(r, errorCodeKey), partition = RT.get(r, partitionKey);
            if (i == 1) {
                // error-mapping is looked up with the raw code as default, so an unmapped code
                // still shows as its number.
                throw Util.sneakyThrow((Throwable) ((IFn) exInfoVar.getRawRoot()).invoke("Produce failed: " + RT.get(errorMappingVar.getRawRoot(), code, code)
                        + ", topic " + topic + ", partition " + partition, RT.map(topicKey, topic, partitionKey, partition, errorCodeKey, code)));
            }
            ((IFn) swapVar.getRawRoot()).invoke(RT.get(connector, metadataKey), dissocVar.getRawRoot(), topic);
            // The topic's cached partitions were just removed, so this attempt uses freshly
            // fetched leaders and may pick a different partition.
            r = ((IFn) produceVar.getRawRoot()).invoke(connector, topic, bts);
        }
        // Gives nil if the reply has no :offset.
        return RT.get(r, RT.keyword(null, "offset"));
    }
}
