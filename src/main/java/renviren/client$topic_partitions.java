/*
 * Returns the cached leader partitions for the topic from the connector's :metadata atom. On a
 * miss it polls get_metadata for just this topic, runs leaders on each reply, and stores the first
 * non-empty result in the atom. produce depends on the vector it returns being non-empty.
 */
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
    public static final Var getMetadataVar = RT.var("kafka-clj.client", "get-metadata");
    public static final Var leadersVar = RT.var("kafka-clj.client", "leaders");
    public static final Var swapVar = RT.var("clojure.core", "swap!");
    public static final Var assocVar = RT.var("clojure.core", "assoc");
    public static final Var exInfoVar = RT.var("clojure.core", "ex-info");
    public static final Keyword metadataKey = RT.keyword(null, "metadata");
    public static final Keyword bootstrapBrokersKey = RT.keyword(null, "bootstrap-brokers");
    public static final Keyword topicKey = RT.keyword(null, "topic");

    public Object invoke(Object connector, Object topic) {
        Object known = RT.get(((IDeref) RT.get(connector, metadataKey)).deref(), topic);
        // i counts requests. The 50th failed request throws instead of sleeping, so the wait is at
        // most 49 sleeps of 100 ms plus the request times.
        for (int i = 1; known == null; i++) {
            Object metadata = ((IFn) getMetadataVar.getRawRoot()).invoke(RT.get(connector, bootstrapBrokersKey), RT.vector(topic));
            known = RT.get(((IFn) leadersVar.getRawRoot()).invoke(metadata), topic);
            // The result is stored with assoc, so concurrent callers may each store one, the last
            // write wins, and later calls skip the request.
            if (known != null) {
                ((IFn) swapVar.getRawRoot()).invoke(RT.get(connector, metadataKey), assocVar.getRawRoot(), topic, known);
            } else if (i == 50) {
                // The ex-info data holds the topic and the last metadata reply.
                throw Util.sneakyThrow((Throwable) ((IFn) exInfoVar.getRawRoot()).invoke(
                        "No leader for topic " + topic + " after " + i + " metadata requests", RT.map(topicKey, topic, metadataKey, metadata)));
            } else {
                // An interrupt during the sleep is rethrown unchecked and ends the polling.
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
