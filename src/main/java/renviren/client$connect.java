package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Asks for metadata once (a wrong broker list fails here) and returns the connector: brokers, conf
 * and atoms of the leaders known per topic, the TCP clients per leader, the next partition per
 * topic and the last correlation id.
 */
public final class client$connect extends AFunction {
    public static final Var getMetadataVar = RT.var("kafka-clj.client", "get-metadata");
    public static final Var leadersVar = RT.var("kafka-clj.client", "leaders");
    public static final Var atomVar = RT.var("clojure.core", "atom");
    public static final Keyword bootstrapBrokersKey = RT.keyword(null, "bootstrap-brokers");
    public static final Keyword confKey = RT.keyword(null, "conf");
    public static final Keyword metadataKey = RT.keyword(null, "metadata");
    public static final Keyword clientsKey = RT.keyword(null, "clients");
    public static final Keyword nextPartitionKey = RT.keyword(null, "next-partition");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");

    public Object invoke(Object bootstrapBrokers, Object conf) {
        // An empty topic vector asks for every topic. This throws if no bootstrap broker answers.
        Object metadata = ((IFn) getMetadataVar.getRawRoot()).invoke(bootstrapBrokers, PersistentVector.EMPTY);
        IFn atom = (IFn) atomVar.getRawRoot();
        // The atoms hold {topic [partitions]}, {[host port] client}, {topic counter} and the last
        // correlation id. The id starts at 0, so the first produce uses 1.
        return RT.map(bootstrapBrokersKey, bootstrapBrokers, confKey, conf, metadataKey, atom.invoke(((IFn) leadersVar.getRawRoot()).invoke(metadata)),
                clientsKey, atom.invoke(PersistentHashMap.EMPTY), nextPartitionKey, atom.invoke(PersistentHashMap.EMPTY), correlationIdKey, atom.invoke(0L));
    }
}
