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
    public static final Var const__0 = RT.var("clojure.core", "assoc-in");
    public static final Var const__1 = RT.var("clj-tcp.client", "client");
    public static final Var const__2 = RT.var("clj-tcp.client", "write!");
    public static final Var const__3 = RT.var("clj-tcp.client", "read!");
    public static final Var const__4 = RT.var("clj-tcp.client", "close!");
    public static final Var const__5 = RT.var("kafka-clj.fetch-codec", "read-status-handler");
    public static final Var const__6 = RT.var("kafka-clj.fetch-codec", "fetch-response-decoder");
    public static final Var const__7 = RT.var("clj-tcp.codec", "default-encoder");
    public static final Var const__8 = RT.var("kafka-clj.fetch", "request");
    public static final Var const__9 = RT.var("kafka-clj.fetch", "write-fetch-request");
    public static final Var const__10 = RT.var("kafka-clj.fetch", "leaders");
    public static final Var const__11 = RT.var("kafka-clj.fetch", "earliest-offsets");
    public static final Keyword const__12 = RT.keyword(null, "queue");
    public static final Keyword const__13 = RT.keyword(null, "leaders");
    public static final Keyword const__14 = RT.keyword(null, "offsets");
    public static final Keyword const__15 = RT.keyword(null, "clients");
    public static final Keyword const__16 = RT.keyword(null, "conf");
    public static final Keyword const__17 = RT.keyword(null, "max-wait-time");
    public static final Keyword const__18 = RT.keyword(null, "host");
    public static final Keyword const__19 = RT.keyword(null, "port");
    public static final Keyword const__20 = RT.keyword(null, "handlers");
    public static final Keyword const__21 = RT.keyword(null, "correlation-id");
    public static final Keyword const__22 = RT.keyword(null, "topics");
    public static final Keyword const__23 = RT.keyword(null, "response-end");
    public static final Keyword const__24 = RT.keyword(null, "topic");
    public static final Keyword const__25 = RT.keyword(null, "partition");
    public static final Keyword const__26 = RT.keyword(null, "error-code");
    public static final Keyword const__27 = RT.keyword(null, "offset");
    public static final Keyword const__28 = RT.keyword(null, "brokers");

    public Object invoke(Object c) {
        Atom a = (Atom) c;
        IFn assocIn = (IFn) const__0.getRawRoot();
        for (;;) {
            IPersistentStack q = (IPersistentStack) RT.get(a.deref(), const__12);
            if (q.peek() != null) {
                a.reset(RT.assoc(a.deref(), const__12, q.pop()));
                return q.peek();
            }
            Object x = a.deref(), conf = RT.get(x, const__16), offsets = RT.get(x, const__14), asks = PersistentArrayMap.EMPTY;
            long wait = RT.longCast(RT.get(conf, const__17));
            for (ISeq s = RT.seq(RT.get(x, const__13)); s != null; s = s.next()) {
                Map.Entry e = (Map.Entry) s.first();
                IPersistentVector tp = (IPersistentVector) e.getKey();
                if (RT.get(offsets, tp) != null) {
                    asks = assocIn.invoke(asks, RT.vector(e.getValue(), tp.nth(0), tp.nth(1)), RT.get(offsets, tp));
                }
            }
            boolean refresh = RT.count(asks) == 0;
            for (ISeq s = RT.seq(asks); s != null; s = s.next()) {
                Map.Entry e = (Map.Entry) s.first();
                Object broker = e.getKey(), client = RT.get(RT.get(a.deref(), const__15), broker);
                if (client == null) {
                    Object handlers = RT.map(const__20, RT.vector(const__5.getRawRoot(), const__6.getRawRoot(), const__7.getRawRoot()));
                    client = ((IFn) const__1.getRawRoot()).invoke(RT.get(broker, const__18), RT.get(broker, const__19), handlers);
                    a.reset(assocIn.invoke(a.deref(), RT.vector(const__15, broker), client));
                }
                Object req = RT.assoc(RT.assoc(conf, const__21, RT.nextID()), const__22, e.getValue());
                ((IFn) const__2.getRawRoot()).invoke(client, ((IFn) const__8.getRawRoot()).invoke(const__9.getRawRoot(), req));
                for (Object m; !RT.booleanCast(RT.get(m = ((IFn) const__3.getRawRoot()).invoke(client, wait + 30000), const__23)); ) {
                    if (m == null) {
                        // timed out: the next fetch makes a new connection
                        ((IFn) const__4.getRawRoot()).invoke(client);
                        a.reset(assocIn.invoke(a.deref(), RT.vector(const__15, broker), null));
                        break;
                    }
                    Object tp = RT.vector(RT.get(m, const__24), RT.get(m, const__25)), offset = RT.get(m, const__27);
                    long code = RT.longCast(RT.get(m, const__26, 0L));
                    if (code == 1) {
                        offsets = RT.dissoc(offsets, tp);
                    } else if (code == 3 || code == 5 || code == 6) {
                        refresh = true;
                    } else if (code == 0 && RT.longCast(offset) >= RT.longCast(RT.get(offsets, tp))) {
                        q = (IPersistentStack) RT.conj((IPersistentCollection) q, m);
                        offsets = RT.assoc(offsets, tp, RT.longCast(offset) + 1);
                    }
                }
            }
            a.reset(RT.assoc(RT.assoc(a.deref(), const__12, q), const__14, offsets));
            if (refresh) {
                try {
                    Thread.sleep(RT.count(asks) == 0 ? wait : 100);
                } catch (InterruptedException e) {
                    throw Util.sneakyThrow(e);
                }
                a.reset(RT.assoc(a.deref(), const__13, ((IFn) const__10.getRawRoot()).invoke(RT.get(x, const__28), RT.get(x, const__22))));
            }
            ((IFn) const__11.getRawRoot()).invoke(c);
        }
    }
}
