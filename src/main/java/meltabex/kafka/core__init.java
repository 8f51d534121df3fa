/*
 * Brings up the meltabex.kafka.core Clojure namespace when this class is initialised.
 * initConstants fills the shared fields, and the static block binds namespace and class loader
 * around load(). load() enters the namespace, runs its loading body and a transactional setup
 * function, then attaches metadata and a root function to cmd, run-repl and -main. load() relies
 * on every field having been set first.
 */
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
    public static Var inNsVar;
    public static AFn kafkaCoreNamespaceSymbol;
    public static AFn coreNamespaceSymbol;
    public static Var cmdVar;
    public static Keyword fileKey;
    public static Keyword columnKey;
    public static Object columnValue;
    public static Keyword lineKey;
    public static Object cmdLine;
    public static Keyword arglistsKey;
    public static Object cmdArglists;
    public static AFn cmdMeta;
    public static Var runReplVar;
    public static Object runReplLine;
    public static Object runReplArglists;
    public static AFn runReplMeta;
    public static Var mainVar;
    public static Object mainLine;
    public static Object mainArglists;
    public static AFn mainMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(kafkaCoreNamespaceSymbol);
        // Must follow in-ns, so that the loading body runs in meltabex.kafka.core.
        new core$loading__4910__auto__().invoke();
        // The two symbols differ, so the setup function always runs inside a LockingTransaction; a
        // checked exception from it is rethrown unchanged by sneakyThrow.
        if (!kafkaCoreNamespaceSymbol.equals(coreNamespaceSymbol)) {
            try {
                LockingTransaction.runInTransaction(new core$fn__6368());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Each var gets its metadata map before its root, so it is fully described once it holds a
        // function.
        cmdVar.setMeta((IPersistentMap) cmdMeta);
        cmdVar.bindRoot(new core$cmd());
        runReplVar.setMeta((IPersistentMap) runReplMeta);
        runReplVar.bindRoot(new core$run_repl());
        mainVar.setMeta((IPersistentMap) mainMeta);
        mainVar.bindRoot(new core$_main());
    }

    static {
        try {
            // Fills the constant fields that load() reads; it has to come first.
            initConstants();
            // load the namespace with this class's loader bound, then restore the bindings
            clojure.lang.Compiler.pushNSandLoader(core__init.class.getClassLoader());
            try {
                load();
            } finally {
                // Popping in finally undoes the bindings, including the *ns* that in-ns changed,
                // even when load() fails.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves class initialisation unchanged instead of
            // being wrapped here.
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        kafkaCoreNamespaceSymbol = Symbol.intern(null, "meltabex.kafka.core");
        coreNamespaceSymbol = Symbol.intern(null, "clojure.core");
        cmdVar = RT.var("meltabex.kafka.core", "cmd");
        fileKey = RT.keyword(null, "file");
        columnKey = RT.keyword(null, "column");
        columnValue = 1;
        lineKey = RT.keyword(null, "line");
        cmdLine = 11;
        arglistsKey = RT.keyword(null, "arglists");
        // cmd takes a single parameter named args, so it receives one value, not a rest sequence
        // as -main does.
        cmdArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "args"))));
        cmdMeta = (AFn) RT.map(arglistsKey, cmdArglists, columnKey, columnValue, lineKey, cmdLine, fileKey, "meltabex/kafka/core.clj");
        runReplVar = RT.var("meltabex.kafka.core", "run-repl");
        runReplLine = 18;
        runReplArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "opts"))));
        runReplMeta = (AFn) RT.map(arglistsKey, runReplArglists, columnKey, columnValue, lineKey, runReplLine, fileKey, "meltabex/kafka/core.clj");
        mainVar = RT.var("meltabex.kafka.core", "-main");
        mainLine = 21;
        // The & makes args variadic: -main's arglists read ([& args]) and it accepts any number of
        // arguments, including none.
        mainArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))));
        mainMeta = (AFn) RT.map(arglistsKey, mainArglists, columnKey, columnValue, lineKey, mainLine, fileKey, "meltabex/kafka/core.clj");
    }
}
