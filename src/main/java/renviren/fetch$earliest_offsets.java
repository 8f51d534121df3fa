/*
 * Fills in starting offsets for partitions that have none yet. It groups those partitions by their
 * leader broker, then for each broker opens a short-lived client. It writes an Offsets request
 * built through request and write-offset-request, reads one decoded reply and closes the client.
 * Each reply map is merged into the offsets read at the start, and the result replaces :offsets in
 * the atom. consumer calls this once, and read-message calls it after every fetch round.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/** Asks each leader, over a client of its own, the earliest offsets of its partitions without one. */
public final class fetch$earliest_offsets extends AFunction {
    public static final Var assocInVar = RT.var("clojure.core", "assoc-in");
    public static final Var clientVar = RT.var("clj-tcp.client", "client");
    public static final Var writeVar = RT.var("clj-tcp.client", "write!");
    public static final Var readVar = RT.var("clj-tcp.client", "read!");
    public static final Var closeVar = RT.var("clj-tcp.client", "close!");
    public static final Var offsetResponseDecoderVar = RT.var("kafka-clj.fetch", "offset-response-decoder");
    public static final Var defaultEncoderVar = RT.var("clj-tcp.codec", "default-encoder");
    public static final Var requestVar = RT.var("kafka-clj.fetch", "request");
    public static final Var writeOffsetRequestVar = RT.var("kafka-clj.fetch", "write-offset-request");
    public static final Keyword leadersKey = RT.keyword(null, "leaders");
    public static final Keyword offsetsKey = RT.keyword(null, "offsets");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword handlersKey = RT.keyword(null, "handlers");
    public static final Keyword confKey = RT.keyword(null, "conf");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword topicsKey = RT.keyword(null, "topics");

    public Object invoke(Object c) {
        // asks collects {broker {topic [partition ...]}} for the partitions missing from offsets.
        Object x = ((Atom) c).deref(), offsets = RT.get(x, offsetsKey), asks = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(x, leadersKey)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            IPersistentVector tp = (IPersistentVector) e.getKey();
            // Partitions that already have an offset are skipped, so later calls only ask about
            // partitions dropped by read-message or new in leaders.
            if (RT.get(offsets, tp) == null) {
                Object ps = RT.get(RT.get(asks, e.getValue()), tp.nth(0), PersistentVector.EMPTY);
                // Example: leaders {["t" 0] b1, ["t" 1] b1} with no offsets gives asks {b1 {"t" [0
                // 1]}}; the empty-vector default starts the list for a topic's first partition.
                asks = ((IFn) assocInVar.getRawRoot()).invoke(asks, RT.vector(e.getValue(), tp.nth(0)), RT.conj((IPersistentVector) ps, tp.nth(1)));
            }
        }
        for (ISeq s = RT.seq(asks); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object handlers = RT.map(handlersKey, RT.vector(offsetResponseDecoderVar.getRawRoot(), defaultEncoderVar.getRawRoot()));
            // The offset decoder comes before the default encoder, so each read yields a map from
            // read-offset-response.
            Object client = ((IFn) clientVar.getRawRoot()).invoke(RT.get(e.getKey(), hostKey), RT.get(e.getKey(), portKey), handlers);
            // The finally closes the client even when write or read throws, so no connection
            // outlives this call.
            try {
                // A fresh correlation id per request, and :topics is replaced by this broker's
                // partitions so the request lists only those.
                Object conf = RT.assoc(RT.assoc(RT.get(x, confKey), correlationIdKey, RT.nextID()), topicsKey, e.getValue());
                ((IFn) writeVar.getRawRoot()).invoke(client, ((IFn) requestVar.getRawRoot()).invoke(writeOffsetRequestVar.getRawRoot(), conf));
                // read waits up to 10000 ms; conj of a reply map onto offsets merges its entries
                // in, one broker after another.
                offsets = RT.conj((IPersistentCollection) offsets, ((IFn) readVar.getRawRoot()).invoke(client, 10000L));
            } finally {
                ((IFn) closeVar.getRawRoot()).invoke(client);
            }
        }
        // Returns the new atom value.
        return ((Atom) c).reset(RT.assoc(((Atom) c).deref(), offsetsKey, offsets));
    }
}
