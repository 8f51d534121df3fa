/*
 * Builds the leader map from broker metadata and retries until enough topics appear. Each pass
 * asks get-metadata, turns kafka-clj.client's per-topic partition lists into [topic partition]
 * keys, and returns once as many topics came back as were asked.
 */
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
    public static final Var getMetadataVar = RT.var("kafka-clj.client", "get-metadata");
    public static final Var leadersVar = RT.var("kafka-clj.client", "leaders");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword partitionKey = RT.keyword(null, "partition");

    public Object invoke(Object brokers, Object topics) {
        // i counts passes; with the 250 ms sleep, failure comes after 41 passes and 40 sleeps,
        // about 40 × 250 = 10000 ms plus the metadata calls.
        for (int i = 0; ; i++) {
            Object byTopic = ((IFn) leadersVar.getRawRoot()).invoke(((IFn) getMetadataVar.getRawRoot()).invoke(brokers, topics));
            IPersistentMap leaders = PersistentHashMap.EMPTY;
            for (ISeq s = RT.seq(byTopic); s != null; s = s.next()) {
                Map.Entry e = (Map.Entry) s.first();
                for (ISeq p = RT.seq(e.getValue()); p != null; p = p.next()) {
                    Object part = p.first();
                    // Only host and port are kept per partition, so partitions led by the same
                    // broker get equal values that callers group by.
                    leaders = leaders.assoc(RT.vector(e.getKey(), RT.get(part, partitionKey)), RT.map(hostKey, RT.get(part, hostKey), portKey, RT.get(part, portKey)));
                }
            }
            // Compares counts only: it passes once leaders returns as many topics as were
            // requested.
            if (RT.count(byTopic) >= RT.count(topics)) {
                return leaders;
            }
            if (i == 40) {
                throw new ExceptionInfo("No leader for topics " + topics, RT.map(topicsKey, topics));
            }
            try {
                // An interrupt is rethrown unchecked, which ends the retry loop.
                Thread.sleep(250);
            } catch (InterruptedException e) {
                throw Util.sneakyThrow(e);
            }
        }
    }
}
