package meltabex.kafka;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads meltabex.kafka.producer on class initialisation and interns producer, close-producer,
 * send-message and send-messages.
 */
public class producer__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static Keyword const__9;
    public static Object const__10;
    /**
     * Key for the docstring; only the producer var carries one.
     */
    public static Keyword const__11;
    public static AFn const__12;
    public static Var const__13;
    public static Object const__14;
    public static Object const__15;
    public static AFn const__16;
    public static Var const__17;
    public static Object const__18;
    public static Object const__19;
    public static AFn const__20;
    public static Var const__21;
    public static Object const__22;
    public static Object const__23;
    public static AFn const__24;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new producer$loading__4910__auto__().invoke();
        // The transaction runs for every namespace except clojure.core.
        if (const__1.equals(const__2) == false) {
            try {
                LockingTransaction.runInTransaction(new producer$fn__6333());
            } catch (Exception e) {
                // The original exception is rethrown without wrapping.
                throw Util.sneakyThrow(e);
            }
        }
        // Metadata, including the docstring, is attached before the function is bound as the var's
        // root.
        const__3.setMeta(((IPersistentMap)(const__12)));
        const__3.bindRoot(new producer$producer());
        const__13.setMeta(((IPersistentMap)(const__16)));
        const__13.bindRoot(new producer$close_producer());
        const__17.setMeta(((IPersistentMap)(const__20)));
        const__17.bindRoot(new producer$send_message());
        const__21.setMeta(((IPersistentMap)(const__24)));
        const__21.bindRoot(new producer$send_messages());
    }

    static {
        try {
            // Must precede load(), which reads every const field set here.
            __init0();
            // load the namespace with this class's loader bound, then restore the bindings
            clojure.lang.Compiler.pushNSandLoader(Class.forName("meltabex.kafka.producer__init").getClassLoader());
            try {
                load();
            } finally {
                // Always pops what pushNSandLoader pushed, even when loading throws.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any failure, including Errors, propagates unchanged.
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)(Symbol.intern((String)null, "meltabex.kafka.producer"));
        const__2 = (AFn)(Symbol.intern((String)null, "clojure.core"));
        const__3 = (Var)RT.var("meltabex.kafka.producer", "producer");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = 5;
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "conf"))));
        const__11 = (Keyword)RT.keyword((String)null, "doc");
        // Only this var's metadata adds :doc. The map keeps the same key/value pair order as the
        // others, with :doc inserted after :column.
        const__12 = (AFn)(RT.map(const__9, const__10, const__5, const__6, const__11, "Creates a Producer. m is the configuration\n   metadata.broker.list : \"server:port,server:port\"", const__7, const__8, const__4, "meltabex/kafka/producer.clj"));
        const__13 = (Var)RT.var("meltabex.kafka.producer", "close-producer");
        const__14 = 11;
        const__15 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "p"))));
        const__16 = (AFn)(RT.map(const__9, const__15, const__5, const__6, const__7, const__14, const__4, "meltabex/kafka/producer.clj"));
        const__17 = (Var)RT.var("meltabex.kafka.producer", "send-message");
        const__18 = 14;
        // send-message takes a producer and a single message; send-messages below takes a producer
        // and a collection of messages.
        const__19 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "producer"), Symbol.intern((String)null, "message"))));
        const__20 = (AFn)(RT.map(const__9, const__19, const__5, const__6, const__7, const__18, const__4, "meltabex/kafka/producer.clj"));
        const__21 = (Var)RT.var("meltabex.kafka.producer", "send-messages");
        // Source line 19, which is used with column 1 in the send-messages metadata.
        const__22 = 19;
        const__23 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "producer"), Symbol.intern((String)null, "messages"))));
        const__24 = (AFn)(RT.map(const__9, const__23, const__5, const__6, const__7, const__22, const__4, "meltabex/kafka/producer.clj"));
    }
}
