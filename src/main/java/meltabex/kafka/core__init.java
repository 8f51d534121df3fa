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
 * Loads the meltabex.kafka.core namespace on class initialisation and interns cmd, run-repl and
 * -main.
 */
public class core__init {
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

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Must follow in-ns, so that the loading body runs in meltabex.kafka.core.
        new core$loading__4910__auto__().invoke();
        // The transaction is skipped only when this namespace is clojure.core.
        if (const__1.equals(const__2) == false) {
            try {
                LockingTransaction.runInTransaction(new core$fn__6368());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Each var gets its metadata before its function root, so arglists are present as soon as
        // the var is callable.
        const__3.setMeta(((IPersistentMap)(const__11)));
        const__3.bindRoot(new core$cmd());
        const__12.setMeta(((IPersistentMap)(const__15)));
        const__12.bindRoot(new core$run_repl());
        const__16.setMeta(((IPersistentMap)(const__19)));
        // -main is the var the command-line entry point calls.
        const__16.bindRoot(new core$_main());
    }

    static {
        try {
            // Fills the const fields that load() reads; it has to come first.
            __init0();
            // load the namespace with this class's loader bound, then restore the bindings
            clojure.lang.Compiler.pushNSandLoader(Class.forName("meltabex.kafka.core__init").getClassLoader());
            try {
                load();
            } finally {
                // Runs even if load() fails, undoing the push so thread bindings stay balanced.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any failure, including Errors, propagates unchanged.
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)(Symbol.intern((String)null, "meltabex.kafka.core"));
        const__2 = (AFn)(Symbol.intern((String)null, "clojure.core"));
        const__3 = (Var)RT.var("meltabex.kafka.core", "cmd");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = 11;
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "args"))));
        const__11 = (AFn)(RT.map(const__9, const__10, const__5, const__6, const__7, const__8, const__4, "meltabex/kafka/core.clj"));
        const__12 = (Var)RT.var("meltabex.kafka.core", "run-repl");
        const__13 = 18;
        const__14 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "opts"))));
        const__15 = (AFn)(RT.map(const__9, const__14, const__5, const__6, const__7, const__13, const__4, "meltabex/kafka/core.clj"));
        const__16 = (Var)RT.var("meltabex.kafka.core", "-main");
        const__17 = 21;
        // Variadic arglist: & args accepts zero or more arguments.
        const__18 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"))));
        const__19 = (AFn)(RT.map(const__9, const__18, const__5, const__6, const__7, const__17, const__4, "meltabex/kafka/core.clj"));
    }
}
