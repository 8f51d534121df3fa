/*
 * Turns a decoded metadata response into the routing table that produce uses. It first indexes the
 * brokers by node id. It then walks the topics and resolves each partition's leader id against
 * that index, copying the leader's host and port beside the partition id. topic_partitions and
 * connect store the result in the connector's :metadata atom.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * {topic [{:partition :host :port} ...]} of a metadata response: the partitions whose leader is a
 * known broker, for each topic without an error code that has any.
 */
public final class client$leaders extends AFunction {
    public static final Keyword brokersKey = RT.keyword(null, "brokers");
    public static final Keyword nodeIdKey = RT.keyword(null, "node-id");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword errorCodeKey = RT.keyword(null, "error-code");
    public static final Keyword partitionsKey = RT.keyword(null, "partitions");
    public static final Keyword leaderKey = RT.keyword(null, "leader");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    public static final Keyword partitionIdKey = RT.keyword(null, "partition-id");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword topicKey = RT.keyword(null, "topic");

    public Object invoke(Object metadata) {
        // In nodes, a later broker with the same node id replaces an earlier one.
        Object nodes = PersistentHashMap.EMPTY, result = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(metadata, brokersKey)); s != null; s = s.next()) {
            nodes = RT.assoc(nodes, RT.get(s.first(), nodeIdKey), s.first());
        }
        for (ISeq s = RT.seq(RT.get(metadata, topicsKey)); s != null; s = s.next()) {
            // Util.equiv compares numerically, so a 0 decoded as a short, int or long passes; a
            // missing error code is nil and the topic is skipped.
            if (!Util.equiv(RT.get(s.first(), errorCodeKey), 0L)) {
                continue;
            }
            PersistentVector parts = PersistentVector.EMPTY;
            for (ISeq p = RT.seq(RT.get(s.first(), partitionsKey)); p != null; p = p.next()) {
                Object broker = RT.get(nodes, RT.get(p.first(), leaderKey));
                if (broker != null) {
                    // cons appends to a vector, so partitions keep their response order. Example:
                    // leaders 1 and 9 with only node 1 listed give a one-element vector for the
                    // first partition.
                    parts = parts.cons(RT.map(partitionKey, RT.get(p.first(), partitionIdKey), hostKey, RT.get(broker, hostKey), portKey, RT.get(broker, portKey)));
                }
            }
            // A topic without a resolvable leader is left out, so a lookup for it returns nil and
            // topic_partitions asks again.
            if (parts.count() > 0) {
                result = RT.assoc(result, RT.get(s.first(), topicKey), parts);
            }
        }
        return result;
    }
}
