package renviren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/** Loads kafka-clj.fetch-codec: the Fetch response decoder and the handler logging each read. */
public class fetch_codec__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Keyword const__3;
    public static Keyword const__4;
    public static Var const__5;
    public static Var const__6;
    public static Var const__7;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new fetch_codec$loading__4910__auto__().invoke();
        if (const__1.equals(const__2) == false) {
            try {
                LockingTransaction.runInTransaction(new fetch_codec$fn__5102());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        const__5.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("topic"), Symbol.intern("partition"), Symbol.intern("out"))), const__3, "renviren/fetch_codec.clj"));
        const__5.bindRoot(new fetch_codec$read_message_set());
        const__6.setMeta(RT.map(const__4, RT.list(RT.vector()), const__3, "renviren/fetch_codec.clj"));
        const__6.bindRoot(new fetch_codec$fetch_response_decoder());
        const__7.setMeta(RT.map(const__4, RT.list(RT.vector()), const__3, "renviren/fetch_codec.clj"));
        const__7.bindRoot(new fetch_codec$read_status_handler());
    }

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("renviren.fetch_codec__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern("kafka-clj.fetch-codec");
        const__2 = Symbol.intern("clojure.core");
        const__3 = RT.keyword(null, "file");
        const__4 = RT.keyword(null, "arglists");
        const__5 = RT.var("kafka-clj.fetch-codec", "read-message-set");
        const__6 = RT.var("kafka-clj.fetch-codec", "fetch-response-decoder");
        const__7 = RT.var("kafka-clj.fetch-codec", "read-status-handler");
    }
}
