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
    public static final Var const__0 = RT.var("kafka-clj.client", "topic-partitions");
    public static final Var const__1 = RT.var("clj-tcp.client", "client");
    public static final Var const__2 = RT.var("clojure.core", "swap!");
    public static final Var const__3 = RT.var("clojure.core", "update");
    public static final Var const__4 = RT.var("clojure.core", "fnil");
    public static final Var const__5 = RT.var("clojure.core", "inc");
    public static final Var const__6 = RT.var("clojure.core", "dissoc");
    public static final Var const__7 = RT.var("clj-tcp.client", "write!");
    public static final Var const__8 = RT.var("clj-tcp.client", "read!");
    public static final Var const__9 = RT.var("clj-tcp.client", "close!");
    public static final Var const__10 = RT.var("clojure.core", "ex-info");
    public static final Var const__11 = RT.var("kafka-clj.response", "produce-response-decoder");
    public static final Var const__12 = RT.var("clj-tcp.codec", "default-encoder");
    public static final Var const__13 = RT.var("clojure.core", "assoc");
    public static final Keyword const__14 = RT.keyword(null, "next-partition");
    public static final Keyword const__15 = RT.keyword(null, "correlation-id");
    public static final Keyword const__16 = RT.keyword(null, "clients");
    public static final Keyword const__17 = RT.keyword(null, "partition");
    public static final Keyword const__18 = RT.keyword(null, "host");
    public static final Keyword const__19 = RT.keyword(null, "port");
    public static final Keyword const__20 = RT.keyword(null, "response-end");
    public static final Keyword const__21 = RT.keyword(null, "handlers");

    public Object invoke(Object connector, Object topic, Object bts) {
        Object parts = ((IFn) const__0.getRawRoot()).invoke(connector, topic);
        IFn swap = (IFn) const__2.getRawRoot();
        Object n = RT.get(swap.invoke(RT.get(connector, const__14), const__3.getRawRoot(), topic,
                ((IFn) const__4.getRawRoot()).invoke(const__5.getRawRoot(), -1L)), topic);
        Object part = RT.nth(parts, (int) (RT.longCast(n) % RT.count(parts)));
        Object host = RT.get(part, const__18), port = RT.get(part, const__19), key = RT.vector(host, port), c;
        Object clients = RT.get(connector, const__16);
        synchronized (clients) {
            c = RT.get(((IDeref) clients).deref(), key);
            if (c == null) {
                c = ((IFn) const__1.getRawRoot()).invoke(host, port, RT.map(const__21, RT.vector(const__11.getRawRoot(), const__12.getRawRoot())));
                swap.invoke(clients, const__13.getRawRoot(), key, c);
            }
        }
        Object id = swap.invoke(RT.get(connector, const__15), const__5.getRawRoot()), response = null;
        synchronized (c) {
            try {
                ((IFn) const__7.getRawRoot()).invoke(c, new client$produce$fn__4551(id, topic, RT.get(part, const__17), bts));
                while (true) {
                    Object m = ((IFn) const__8.getRawRoot()).invoke(c, 30000L);
                    if (m == null) {
                        throw Util.sneakyThrow((Throwable) ((IFn) const__10.getRawRoot()).invoke("No produce response from " + host + ":" + port, part));
                    } else if (!RT.booleanCast(RT.get(m, const__20))) {
                        response = (int) RT.longCast(RT.get(m, const__15)) == (int) RT.longCast(id) ? m : response;
                    } else if (response != null) {
                        return response;
                    }
                }
            } catch (Throwable t) {
                swap.invoke(clients, const__6.getRawRoot(), key);
                ((IFn) const__9.getRawRoot()).invoke(c);
                throw Util.sneakyThrow(t);
            }
        }
    }
}
