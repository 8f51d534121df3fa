package renviren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/** Loads kafka-clj.fetch: Offsets and Fetch requests and the consumer. */
public class fetch__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Keyword const__3;
    public static Keyword const__4;
    public static Var const__5;
    public static Var const__6;
    public static Var const__7;
    public static Var const__8;
    public static Var const__9;
    public static Var const__10;
    public static Var const__11;
    public static Var const__12;
    public static Var const__13;
    public static Var const__14;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new fetch$loading__4910__auto__().invoke();
        if (const__1.equals(const__2) == false) {
            try {
                LockingTransaction.runInTransaction(new fetch$fn__6001());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        const__5.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("conf"))), const__3, "renviren/fetch.clj"));
        const__5.bindRoot(new fetch$write_offset_request());
        const__6.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("in"))), const__3, "renviren/fetch.clj"));
        const__6.bindRoot(new fetch$read_offset_response());
        const__7.setMeta(RT.map(const__4, RT.list(RT.vector()), const__3, "renviren/fetch.clj"));
        const__7.bindRoot(new fetch$offset_response_decoder());
        const__8.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("conf"))), const__3, "renviren/fetch.clj"));
        const__8.bindRoot(new fetch$write_fetch_request());
        const__9.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("f"), Symbol.intern("conf"))), RT.keyword(null, "private"), true, const__3, "renviren/fetch.clj"));
        const__9.bindRoot(new fetch$request());
        const__10.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("bootstrap-brokers"), Symbol.intern("topics"))), RT.keyword(null, "private"), true, const__3, "renviren/fetch.clj"));
        const__10.bindRoot(new fetch$leaders());
        const__11.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("c"))), RT.keyword(null, "private"), true, const__3, "renviren/fetch.clj"));
        const__11.bindRoot(new fetch$earliest_offsets());
        const__12.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("bootstrap-brokers"), Symbol.intern("topics"), Symbol.intern("conf"))), const__3, "renviren/fetch.clj"));
        const__12.bindRoot(new fetch$consumer());
        const__13.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("c"))), const__3, "renviren/fetch.clj"));
        const__13.bindRoot(new fetch$read_message());
        const__14.setMeta(RT.map(const__4, RT.list(RT.vector(Symbol.intern("c"))), const__3, "renviren/fetch.clj"));
        const__14.bindRoot(new fetch$close_consumer());
    }

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("renviren.fetch__init").getClassLoader());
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
        const__1 = Symbol.intern("kafka-clj.fetch");
        const__2 = Symbol.intern("clojure.core");
        const__3 = RT.keyword(null, "file");
        const__4 = RT.keyword(null, "arglists");
        const__5 = RT.var("kafka-clj.fetch", "write-offset-request");
        const__6 = RT.var("kafka-clj.fetch", "read-offset-response");
        const__7 = RT.var("kafka-clj.fetch", "offset-response-decoder");
        const__8 = RT.var("kafka-clj.fetch", "write-fetch-request");
        const__9 = RT.var("kafka-clj.fetch", "request");
        const__10 = RT.var("kafka-clj.fetch", "leaders");
        const__11 = RT.var("kafka-clj.fetch", "earliest-offsets");
        const__12 = RT.var("kafka-clj.fetch", "consumer");
        const__13 = RT.var("kafka-clj.fetch", "read-message");
        const__14 = RT.var("kafka-clj.fetch", "close-consumer");
    }
}
