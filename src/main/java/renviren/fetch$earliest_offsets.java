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
    public static final Var const__0 = RT.var("clojure.core", "assoc-in");
    public static final Var const__1 = RT.var("clj-tcp.client", "client");
    public static final Var const__2 = RT.var("clj-tcp.client", "write!");
    public static final Var const__3 = RT.var("clj-tcp.client", "read!");
    public static final Var const__4 = RT.var("clj-tcp.client", "close!");
    public static final Var const__5 = RT.var("kafka-clj.fetch", "offset-response-decoder");
    public static final Var const__6 = RT.var("clj-tcp.codec", "default-encoder");
    public static final Var const__7 = RT.var("kafka-clj.fetch", "request");
    public static final Var const__8 = RT.var("kafka-clj.fetch", "write-offset-request");
    public static final Keyword const__9 = RT.keyword(null, "leaders");
    public static final Keyword const__10 = RT.keyword(null, "offsets");
    public static final Keyword const__11 = RT.keyword(null, "host");
    public static final Keyword const__12 = RT.keyword(null, "port");
    public static final Keyword const__13 = RT.keyword(null, "handlers");
    public static final Keyword const__14 = RT.keyword(null, "conf");
    public static final Keyword const__15 = RT.keyword(null, "correlation-id");
    public static final Keyword const__16 = RT.keyword(null, "topics");

    public Object invoke(Object c) {
        Object x = ((Atom) c).deref(), offsets = RT.get(x, const__10), asks = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(x, const__9)); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            IPersistentVector tp = (IPersistentVector) e.getKey();
            if (RT.get(offsets, tp) == null) {
                Object ps = RT.get(RT.get(asks, e.getValue()), tp.nth(0), PersistentVector.EMPTY);
                asks = ((IFn) const__0.getRawRoot()).invoke(asks, RT.vector(e.getValue(), tp.nth(0)), RT.conj((IPersistentVector) ps, tp.nth(1)));
            }
        }
        for (ISeq s = RT.seq(asks); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            Object handlers = RT.map(const__13, RT.vector(const__5.getRawRoot(), const__6.getRawRoot()));
            Object client = ((IFn) const__1.getRawRoot()).invoke(RT.get(e.getKey(), const__11), RT.get(e.getKey(), const__12), handlers);
            try {
                Object conf = RT.assoc(RT.assoc(RT.get(x, const__14), const__15, RT.nextID()), const__16, e.getValue());
                ((IFn) const__2.getRawRoot()).invoke(client, ((IFn) const__7.getRawRoot()).invoke(const__8.getRawRoot(), conf));
                offsets = RT.conj((IPersistentCollection) offsets, ((IFn) const__3.getRawRoot()).invoke(client, 10000L));
            } finally {
                ((IFn) const__4.getRawRoot()).invoke(client);
            }
        }
        return ((Atom) c).reset(RT.assoc(((Atom) c).deref(), const__10, offsets));
    }
}
