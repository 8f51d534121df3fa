/*
 * Returns the next fetched message for a consumer atom and blocks until one arrives. Messages wait
 * in :queue. When the queue is empty, one fetch round asks each leader for every partition with a
 * known offset over a client cached in :clients, and reads decoded items until a response end.
 * Good messages are queued and advance their partition's offset, while error items drop an offset
 * or mark leaders for reload. After each round the atom gets the new queue and offsets, leaders
 * may be reloaded, and earliest-offsets refills missing offsets before the queue is checked again.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentStack;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

/** Fetches while none is queued; OffsetOutOfRange resets the offset, a leadership error the leaders. */
public final class fetch$read_message extends AFunction {
    public static final Var assocInVar = RT.var("clojure.core", "assoc-in");
    public static final Var clientVar = RT.var("clj-tcp.client", "client");
    public static final Var writeVar = RT.var("clj-tcp.client", "write!");
    public static final Var readVar = RT.var("clj-tcp.client", "read!");
    public static final Var closeVar = RT.var("clj-tcp.client", "close!");
    public static final Var readStatusHandlerVar = RT.var("kafka-clj.fetch-codec", "read-status-handler");
    public static final Var fetchResponseDecoderVar = RT.var("kafka-clj.fetch-codec", "fetch-response-decoder");
    public static final Var defaultEncoderVar = RT.var("clj-tcp.codec", "default-encoder");
    public static final Var requestVar = RT.var("kafka-clj.fetch", "request");
    public static final Var writeFetchRequestVar = RT.var("kafka-clj.fetch", "write-fetch-request");
    public static final Var leadersVar = RT.var("kafka-clj.fetch", "leaders");
    public static final Var earliestOffsetsVar = RT.var("kafka-clj.fetch", "earliest-offsets");
    public static final Keyword queueKey = RT.keyword(null, "queue");
    public static final Keyword leadersKey = RT.keyword(null, "leaders");
    public static final Keyword offsetsKey = RT.keyword(null, "offsets");
    public static final Keyword clientsKey = RT.keyword(null, "clients");
    public static final Keyword confKey = RT.keyword(null, "conf");
    public static final Keyword maxWaitTimeKey = RT.keyword(null, "max-wait-time");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword handlersKey = RT.keyword(null, "handlers");
    public static final Keyword correlationIdKey = RT.keyword(null, "correlation-id");
    public static final Keyword topicsKey = RT.keyword(null, "topics");
    public static final Keyword responseEndKey = RT.keyword(null, "response-end");
    public static final Keyword topicKey = RT.keyword(null, "topic");
    public static final Keyword partitionKey = RT.keyword(null, "partition");
    public static final Keyword errorCodeKey = RT.keyword(null, "error-code");
    public static final Keyword offsetKey = RT.keyword(null, "offset");
    public static final Keyword brokersKey = RT.keyword(null, "brokers");

    public Object invoke(Object c) {
        Atom a = (Atom) c;
        IFn assocIn = (IFn) assocInVar.getRawRoot();
        // Each pass is one fetch round; the only exits are a queued message or a throw.
        for (;;) {
            IPersistentStack q = (IPersistentStack) RT.get(a.deref(), queueKey);
            // The queue is checked first, so the messages of one fetch are handed out one per call
            // before another request is sent.
            if (q.peek() != null) {
                a.reset(RT.assoc(a.deref(), queueKey, q.pop()));
                // q is the local stack taken before the pop, so peek returns the head just removed
                // from the atom.
                return q.peek();
            }
            // x is the snapshot this round works from; later resets deref the atom again so the
            // clients added during the round are kept.
            Object x = a.deref(), conf = RT.get(x, confKey), offsets = RT.get(x, offsetsKey), asks = PersistentArrayMap.EMPTY;
            // max-wait-time is used as the broker's wait in the request, as the base of the read
            // timeout and as the idle sleep.
            long wait = RT.longCast(RT.get(conf, maxWaitTimeKey));
            for (ISeq s = RT.seq(RT.get(x, leadersKey)); s != null; s = s.next()) {
                Map.Entry e = (Map.Entry) s.first();
                IPersistentVector tp = (IPersistentVector) e.getKey();
                // Partitions without an offset are left out and wait for earliest-offsets at the
                // end of the round.
                if (RT.get(offsets, tp) != null) {
                    // Example: leaders {["t" 0] b1} with offsets {["t" 0] 42} gives asks {b1 {"t"
                    // {0 42}}}, the shape that write-fetch-request walks.
                    asks = assocIn.invoke(asks, RT.vector(e.getValue(), tp.nth(0), tp.nth(1)), RT.get(offsets, tp));
                }
            }
            // Nothing to ask means no leader has a usable offset, so the round becomes a sleep of
            // max-wait-time and a leader reload.
            boolean refresh = RT.count(asks) == 0;
            for (ISeq s = RT.seq(asks); s != null; s = s.next()) {
                Map.Entry e = (Map.Entry) s.first();
                Object broker = e.getKey(), client = RT.get(RT.get(a.deref(), clientsKey), broker);
                // A client is made once per broker and stays in :clients until a timeout or
                // close-consumer removes it.
                if (client == null) {
                    Object handlers = RT.map(handlersKey, RT.vector(readStatusHandlerVar.getRawRoot(), fetchResponseDecoderVar.getRawRoot(), defaultEncoderVar.getRawRoot()));
                    client = ((IFn) clientVar.getRawRoot()).invoke(RT.get(broker, hostKey), RT.get(broker, portKey), handlers);
                    // The new client is stored at once, so close-consumer can still reach it if
                    // this round throws later.
                    a.reset(assocIn.invoke(a.deref(), RT.vector(clientsKey, broker), client));
                }
                // Starts from conf, so it carries max-wait-time, min-bytes, max-bytes and
                // client-id, plus a fresh correlation id and this broker's {topic {partition
                // offset}}.
                Object req = RT.assoc(RT.assoc(conf, correlationIdKey, RT.nextID()), topicsKey, e.getValue());
                ((IFn) writeVar.getRawRoot()).invoke(client, ((IFn) requestVar.getRawRoot()).invoke(writeFetchRequestVar.getRawRoot(), req));
                // Reads items until one has a truthy :response-end; each read waits up to
                // max-wait-time plus 30000 ms, for example 31000 ms with the default 1000.
                for (Object m; !RT.booleanCast(RT.get(m = ((IFn) readVar.getRawRoot()).invoke(client, wait + 30000), responseEndKey)); ) {
                    if (m == null) {
                        // timed out: the next fetch makes a new connection
                        ((IFn) closeVar.getRawRoot()).invoke(client);
                        // Setting the entry to nil makes the lookup above return null, so the next
                        // round reconnects; the remaining brokers in asks are still asked this
                        // round.
                        a.reset(assocIn.invoke(a.deref(), RT.vector(clientsKey, broker), null));
                        break;
                    }
                    // An item is either an error map from the fetch decoder or a message with
                    // :topic, :partition and :offset.
                    Object tp = RT.vector(RT.get(m, topicKey), RT.get(m, partitionKey)), offset = RT.get(m, offsetKey);
                    // A missing :error-code counts as 0, so plain messages reach the last branch.
                    long code = RT.longCast(RT.get(m, errorCodeKey, 0L));
                    if (code == 1) {
                        // Dropping the offset makes earliest-offsets at the end of the round ask
                        // for that partition's earliest offset again.
                        offsets = RT.dissoc(offsets, tp);
                    } else if (code == 3 || code == 5 || code == 6) {
                        // Leaders are reloaded after this round, and the offsets are kept.
                        refresh = true;
                    } else if (code == 0 && RT.longCast(offset) >= RT.longCast(RT.get(offsets, tp))) {
                        // Messages below the stored offset are not queued: with 42 stored, a
                        // message at 40 is skipped, while one at 42 is queued and moves the offset
                        // to 43.
                        q = (IPersistentStack) RT.conj((IPersistentCollection) q, m);
                        offsets = RT.assoc(offsets, tp, RT.longCast(offset) + 1);
                    }
                }
            }
            // Queue and offsets are written together after all brokers, so the messages read this
            // round become visible only here.
            a.reset(RT.assoc(RT.assoc(a.deref(), queueKey, q), offsetsKey, offsets));
            if (refresh) {
                try {
                    // With nothing asked the pause is max-wait-time; otherwise it is 100 ms before
                    // metadata is asked again.
                    Thread.sleep(RT.count(asks) == 0 ? wait : 100);
                } catch (InterruptedException e) {
                    throw Util.sneakyThrow(e);
                }
                // Uses the brokers and topics from the snapshot; leaders throws if a topic still
                // has no leader after its retries.
                a.reset(RT.assoc(a.deref(), leadersKey, ((IFn) leadersVar.getRawRoot()).invoke(RT.get(x, brokersKey), RT.get(x, topicsKey))));
            }
            ((IFn) earliestOffsetsVar.getRawRoot()).invoke(c);
        }
    }
}
