/*
 * Sends one payload and waits for the reply. It chooses a partition round-robin from
 * topic_partitions using a per-topic counter in :next-partition. It reuses or creates the client
 * keyed by [host port] in :clients and takes a new id from :correlation-id. Then, holding the
 * client's monitor, it writes the request and reads decoded messages until an end marker follows a
 * matching reply. Any failure drops and closes that client before rethrowing. send_bytes calls
 * this and checks the error code.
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
 * Writes bts to topic's next partition with a leader, in turn, over the connector's TCP client to
 * that leader (made when first needed, dropped when a write or read fails), and returns the
 * ProduceResponse, read up to its ResponseEnd (30 s at most).
 */
public final class client$produce extends AFunction {
    public static final Var topicPartitionsVar = RT.var("kafka-clj.client", "topic-partitions");
    public static final Var clientVar = RT.var("clj-tcp.client", "client");
    public static final Var swapVar = RT.var("clojure.core", "swap!");
    public static final Var updateVar = RT.var("clojure.core", "update");
    public static final Var fnilVar = RT.var("clojure.core", "fnil");
    public static final Var incVar = RT.var("clojure.core", "inc");
    public static final Var dissocVar = RT.var("clojure.core", "dissoc");
    public static final Var writeVar = RT.var("clj-tcp.client", "write!");
    public static final Var readVar = RT.var("clj-tcp.client", "read!");
    public static final Var closeVar = RT.var("clj-tcp.client", "close!");
    public static final Var exInfoVar = RT.var("clojure.core", "ex-info");
    public static final Var produceResponseDecoderVar = RT.var("kafka-clj.response", "produce-response-decoder");
    public static final Var defaultEncoderVar = RT.var("clj-tcp.codec", "default-encoder");
    public static final Var assocVar = RT.var("clojure.core", "assoc");
    public static final Keyword nextPartitionKey = RT.keyword(null, "next-partition");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword clientsKey = RT.keyword(null, "clients");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword responseEndKey = RT.keyword(null, "response-end");
    public static final Keyword handlersKey = RT.keyword(null, "handlers");

    public Object invoke(Object connector, Object topic, Object bts) {
        Object parts = ((IFn) topicPartitionsVar.getRawRoot()).invoke(connector, topic);
        IFn swap = (IFn) swapVar.getRawRoot();
        // fnil starts a missing counter at -1, so the first inc gives 0. swap! returns the new map
        // and this topic's value is read from it, so concurrent calls each get a distinct number.
        Object n = RT.get(swap.invoke(RT.get(connector, nextPartitionKey), updateVar.getRawRoot(), topic,
                ((IFn) fnilVar.getRawRoot()).invoke(incVar.getRawRoot(), -1L)), topic);
        // Example: counter 7 with 3 partitions picks index 7 % 3 = 1. parts is never empty here,
        // because leaders stores only non-empty vectors and topic_partitions throws rather than
        // return nil.
        Object part = RT.nth(parts, (int) (RT.longCast(n) % RT.count(parts)));
        Object host = RT.get(part, hostKey), port = RT.get(part, portKey), key = RT.vector(host, port), c;
        Object clients = RT.get(connector, clientsKey);
        // Lookup and insert happen under the atom's monitor, shared with close_connector, so two
        // threads never open two clients to the same leader.
        synchronized (clients) {
            c = RT.get(((IDeref) clients).deref(), key);
            if (c == null) {
                c = ((IFn) clientVar.getRawRoot()).invoke(host, port, RT.map(handlersKey, RT.vector(produceResponseDecoderVar.getRawRoot(), defaultEncoderVar.getRawRoot())));
                swap.invoke(clients, assocVar.getRawRoot(), key, c);
            }
        }
        // Ids come from the connector-wide counter, so replies on a shared client can be told
        // apart; only the low 32 bits are compared below, matching the int32 in the request.
        Object id = swap.invoke(RT.get(connector, correlationIdKey), incVar.getRawRoot()), response = null;
        // The client's monitor keeps a request and its reads together; another thread producing to
        // the same leader waits here.
        synchronized (c) {
            try {
                ((IFn) writeVar.getRawRoot()).invoke(c, new client$produce$fn__4551(id, topic, RT.get(part, partitionKey), bts));
                while (true) {
                    Object m = ((IFn) readVar.getRawRoot()).invoke(c, 30000L);
                    if (m == null) {
                        // A nil read within 30 s counts as failure; the catch below then discards
                        // the client.
                        throw Util.sneakyThrow((Throwable) ((IFn) exInfoVar.getRawRoot()).invoke("No produce response from " + host + ":" + port, part));
                    } else if (!RT.booleanCast(RT.get(m, responseEndKey))) {
                        // A message before the end marker counts only if its id matches this
                        // request's, so a late reply to an earlier, timed-out request is ignored.
                        response = (int) RT.longCast(RT.get(m, correlationIdKey)) == (int) RT.longCast(id) ? m : response;
                    } else if (response != null) {
                        return response;
                    }
                }
            } catch (Throwable t) {
                // The key is removed before close, so the next produce to this leader creates a
                // new client.
                swap.invoke(clients, dissocVar.getRawRoot(), key);
                ((IFn) closeVar.getRawRoot()).invoke(c);
                throw Util.sneakyThrow(t);
            }
        }
    }
}
