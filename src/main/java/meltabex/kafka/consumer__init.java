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
 * Loads the meltabex.kafka.consumer namespace when this class is first initialised, and interns
 * lazy-ch, close-consumer2, create-consumer and messages.
 */
public class consumer__init {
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
    public static AFn const__11;
    public static Var const__12;
    public static Object const__13;
    public static Object const__14;
    public static AFn const__15;
    public static Var const__16;
    public static Object const__17;
    public static Object const__18;
    public static AFn const__19;
    public static Var const__20;
    public static Object const__21;
    public static Object const__22;
    public static AFn const__23;
    
    /**
     * Reads the const fields, so __init0 must have run first; the static block keeps that order.
     */
    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs after in-ns so that the loading body and every def below land in
        // meltabex.kafka.consumer rather than the caller's namespace.
        new consumer$loading__4910__auto__().invoke();
        // Skipped only when the namespace being loaded is clojure.core itself.
        if (const__1.equals(const__2) == false) {
            try {
                LockingTransaction.runInTransaction(new consumer$fn__5714());
            } catch (Exception e) {
                // Rethrows the original exception unwrapped, so callers see the real cause.
                throw Util.sneakyThrow(e);
            }
        }
        // Metadata is set before the root is bound, so the var never holds a function without its
        // arglists and source position.
        const__3.setMeta(((IPersistentMap)(const__11)));
        const__3.bindRoot(new consumer$lazy_ch());
        const__12.setMeta(((IPersistentMap)(const__15)));
        const__12.bindRoot(new consumer$close_consumer2());
        const__16.setMeta(((IPersistentMap)(const__19)));
        const__16.bindRoot(new consumer$create_consumer());
        const__20.setMeta(((IPersistentMap)(const__23)));
        const__20.bindRoot(new consumer$messages());
    }
    
    static {
        try {
            // Must run before load(), which dereferences every const field; a null here would fail
            // on the first in-ns call.
            __init0();
            // load the namespace with this class's loader bound, then restore the bindings
            clojure.lang.Compiler.pushNSandLoader(Class.forName("meltabex.kafka.consumer__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops the bindings pushed above even when load() throws, so a failed load leaves
                // the thread's namespace and loader as they were.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any failure, including Errors, propagates as-is and leaves the class uninitialised
            // for later use.
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        // Namespace symbol passed to in-ns; it is also compared against clojure.core in load().
        const__1 = (AFn)(Symbol.intern((String)null, "meltabex.kafka.consumer"));
        const__2 = (AFn)(Symbol.intern((String)null, "clojure.core"));
        const__3 = (Var)RT.var("meltabex.kafka.consumer", "lazy-ch");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = 9;
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "c"))));
        // Metadata for lazy-ch: one argument c, declared at line 9, column 1 of
        // meltabex/kafka/consumer.clj.
        const__11 = (AFn)(RT.map(const__9, const__10, const__5, const__6, const__7, const__8, const__4, "meltabex/kafka/consumer.clj"));
        const__12 = (Var)RT.var("meltabex.kafka.consumer", "close-consumer2");
        const__13 = 12;
        const__14 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "c"))));
        const__15 = (AFn)(RT.map(const__9, const__14, const__5, const__6, const__7, const__13, const__4, "meltabex/kafka/consumer.clj"));
        const__16 = (Var)RT.var("meltabex.kafka.consumer", "create-consumer");
        const__17 = 15;
        // create-consumer takes three arguments: bootstrap-brokers, topics and conf.
        const__18 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "bootstrap-brokers"), Symbol.intern((String)null, "topics"), Symbol.intern((String)null, "conf"))));
        const__19 = (AFn)(RT.map(const__9, const__18, const__5, const__6, const__7, const__17, const__4, "meltabex/kafka/consumer.clj"));
        const__20 = (Var)RT.var("meltabex.kafka.consumer", "messages");
        const__21 = 24;
        const__22 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "c"))));
        const__23 = (AFn)(RT.map(const__9, const__22, const__5, const__6, const__7, const__21, const__4, "meltabex/kafka/consumer.clj"));
    }
}
