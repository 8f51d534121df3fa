package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** Asks each broker in turn for metadata of topics until one answers (10 s each); none answering throws, naming them. */
public final class client$get_metadata extends AFunction {
    public static final Var const__0 = RT.var("clj-tcp.client", "client");
    public static final Var const__1 = RT.var("clj-tcp.client", "write!");
    public static final Var const__2 = RT.var("clj-tcp.client", "read!");
    public static final Var const__3 = RT.var("clj-tcp.client", "close!");
    public static final Var const__4 = RT.var("kafka-clj.response", "metadata-response-decoder");
    public static final Var const__5 = RT.var("clj-tcp.codec", "default-encoder");
    public static final Var const__6 = RT.var("clojure.core", "ex-info");
    public static final Keyword const__7 = RT.keyword(null, "handlers");
    public static final Keyword const__8 = RT.keyword(null, "host");
    public static final Keyword const__9 = RT.keyword(null, "port");
    public static final Keyword const__10 = RT.keyword(null, "brokers");

    public Object invoke(Object bootstrap_brokers, Object topics) {
        Object conf = RT.map(const__7, RT.vector(const__4.getRawRoot(), const__5.getRawRoot())), cause = null;
        for (ISeq s = RT.seq(bootstrap_brokers); s != null; s = s.next()) {
            Object c = null;
            try {
                c = ((IFn) const__0.getRawRoot()).invoke(RT.get(s.first(), const__8), RT.get(s.first(), const__9), conf);
                ((IFn) const__1.getRawRoot()).invoke(c, new client$get_metadata$fn__4496(topics));
                Object response = ((IFn) const__2.getRawRoot()).invoke(c, 10000L);
                if (response != null) {
                    return response;
                }
            } catch (Throwable t) {
                cause = t;
            } finally {
                if (c != null) {
                    ((IFn) const__3.getRawRoot()).invoke(c);
                }
            }
        }
        throw Util.sneakyThrow((Throwable) ((IFn) const__6.getRawRoot()).invoke("No broker answered a metadata request, tried: "
                + RT.printString(bootstrap_brokers), RT.map(const__10, bootstrap_brokers), cause));
    }
}
