package renviren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/** Loads the kafka-clj.client namespace on class initialisation: Kafka requests and the producer's connector. */
public class client__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Keyword const__3;
    public static Keyword const__4;
    public static Var const__5;
    public static AFn const__6;
    public static Var const__7;
    public static AFn const__8;
    public static Var const__9;
    public static AFn const__10;
    public static Var const__11;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__18;
    public static Var const__19;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__22;
    public static Var const__23;
    public static AFn const__24;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new client$loading__4910__auto__().invoke();
        if (const__1.equals(const__2) == false) {
            try {
                LockingTransaction.runInTransaction(new client$fn__4478());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        const__5.setMeta((IPersistentMap) const__6);
        const__5.bindRoot(new client$write_metadata_request());
        const__7.setMeta((IPersistentMap) const__8);
        const__7.bindRoot(new client$write_message_set());
        const__9.setMeta((IPersistentMap) const__10);
        const__9.bindRoot(new client$write_produce_request());
        const__11.setMeta((IPersistentMap) const__12);
        const__11.bindRoot(new client$get_metadata());
        const__13.setMeta((IPersistentMap) const__14);
        const__13.bindRoot(new client$leaders());
        const__15.setMeta((IPersistentMap) const__16);
        const__15.bindRoot(new client$connect());
        const__17.setMeta((IPersistentMap) const__18);
        const__17.bindRoot(new client$topic_partitions());
        const__19.setMeta((IPersistentMap) const__20);
        const__19.bindRoot(new client$produce());
        const__21.setMeta((IPersistentMap) const__22);
        const__21.bindRoot(new client$send_bytes());
        const__23.setMeta((IPersistentMap) const__24);
        const__23.bindRoot(new client$close_connector());
    }

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("renviren.client__init").getClassLoader());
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
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern((String) null, "kafka-clj.client");
        const__2 = (AFn) Symbol.intern((String) null, "clojure.core");
        const__3 = (Keyword) RT.keyword((String) null, "file");
        const__4 = (Keyword) RT.keyword((String) null, "arglists");
        const__5 = (Var) RT.var("kafka-clj.client", "write-metadata-request");
        const__6 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("correlation-id"), Symbol.intern("topics"))), const__3, "renviren/client.clj");
        const__7 = (Var) RT.var("kafka-clj.client", "write-message-set");
        const__8 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("bts"))), const__3, "renviren/client.clj");
        const__9 = (Var) RT.var("kafka-clj.client", "write-produce-request");
        const__10 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("correlation-id"), Symbol.intern("topic"), Symbol.intern("partition"), Symbol.intern("bts"))), const__3, "renviren/client.clj");
        const__11 = (Var) RT.var("kafka-clj.client", "get-metadata");
        const__12 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("bootstrap-brokers"), Symbol.intern("topics"))), const__3, "renviren/client.clj");
        const__13 = (Var) RT.var("kafka-clj.client", "leaders");
        const__14 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("metadata"))), const__3, "renviren/client.clj");
        const__15 = (Var) RT.var("kafka-clj.client", "connect");
        const__16 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("bootstrap-brokers"), Symbol.intern("conf"))), const__3, "renviren/client.clj");
        const__17 = (Var) RT.var("kafka-clj.client", "topic-partitions");
        const__18 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("connector"), Symbol.intern("topic"))), const__3, "renviren/client.clj");
        const__19 = (Var) RT.var("kafka-clj.client", "produce");
        const__20 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("connector"), Symbol.intern("topic"), Symbol.intern("bts"))), const__3, "renviren/client.clj");
        const__21 = (Var) RT.var("kafka-clj.client", "send-bytes");
        const__22 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("connector"), Symbol.intern("topic"), Symbol.intern("bts"))), const__3, "renviren/client.clj");
        const__23 = (Var) RT.var("kafka-clj.client", "close-connector");
        const__24 = (AFn) RT.map(const__4, RT.list(RT.vector(Symbol.intern("connector"))), const__3, "renviren/client.clj");
    }
}
