/*
 * Brings up the meltabex.kafka.consumer Clojure namespace the first time this class is
 * initialised. The static block fills the public constant fields through initConstants, pushes
 * namespace and class-loader bindings, and calls load(). load() enters the namespace and runs its
 * loading body and a setup function inside a transaction. It then gives lazy-ch, close-consumer2,
 * create-consumer and messages their metadata and a fresh function object as root. Any failure
 * escapes class initialisation.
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
 * Loads the meltabex.kafka.consumer namespace when this class is first initialised, and interns
 * lazy-ch, close-consumer2, create-consumer and messages.
 */
public class consumer__init {
    public static Var inNsVar;
    public static AFn consumerNamespaceSymbol;
    public static AFn coreNamespaceSymbol;
    public static Var lazyChVar;
    public static Keyword fileKey;
    public static Keyword columnKey;
    public static Object columnValue;
    public static Keyword lineKey;
    public static Object lazyChLine;
    public static Keyword arglistsKey;
    public static Object lazyChArglists;
    public static AFn lazyChMeta;
    public static Var closeConsumer2Var;
    public static Object closeConsumer2Line;
    public static Object closeConsumer2Arglists;
    public static AFn closeConsumer2Meta;
    public static Var createConsumerVar;
    public static Object createConsumerLine;
    public static Object createConsumerArglists;
    public static AFn createConsumerMeta;
    public static Var messagesVar;
    public static Object messagesLine;
    public static Object messagesArglists;
    public static AFn messagesMeta;
    
    /**
     * Reads the constant fields, so initConstants must have run first; the static block keeps that order.
     */
    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(consumerNamespaceSymbol);
        // Runs after in-ns so that the loading body and every def below land in
        // meltabex.kafka.consumer rather than the caller's namespace.
        new consumer$loading__4910__auto__().invoke();
        // Symbol equality compares namespace and name, and meltabex.kafka.consumer differs from
        // clojure.core, so the setup function runs inside a LockingTransaction, which may retry it
        // if the transaction conflicts.
        if (!consumerNamespaceSymbol.equals(coreNamespaceSymbol)) {
            try {
                LockingTransaction.runInTransaction(new consumer$fn__5714());
            } catch (Exception e) {
                // runInTransaction declares Exception; sneakyThrow rethrows the same exception
                // unchecked, so load() needs no throws clause.
                throw Util.sneakyThrow(e);
            }
        }
        // Metadata is set before the root is bound, so the var already carries its arglists, line
        // and file when it starts holding a function.
        lazyChVar.setMeta((IPersistentMap) lazyChMeta);
        lazyChVar.bindRoot(new consumer$lazy_ch());
        closeConsumer2Var.setMeta((IPersistentMap) closeConsumer2Meta);
        closeConsumer2Var.bindRoot(new consumer$close_consumer2());
        createConsumerVar.setMeta((IPersistentMap) createConsumerMeta);
        createConsumerVar.bindRoot(new consumer$create_consumer());
        messagesVar.setMeta((IPersistentMap) messagesMeta);
        messagesVar.bindRoot(new consumer$messages());
    }
    
    static {
        try {
            // Must run before load(), which dereferences every constant field; a null here would fail
            // on the first in-ns call.
            initConstants();
            // load the namespace with this class's loader bound, then restore the bindings
            clojure.lang.Compiler.pushNSandLoader(consumer__init.class.getClassLoader());
            try {
                load();
            } finally {
                // in-ns changes *ns* with set!, which works only on the thread binding pushed
                // above; popping in finally restores the caller's namespace and loader even if
                // load() throws.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // A non-Error Throwable leaving a static initialiser reaches callers as
            // ExceptionInInitializerError, and later uses of the class then fail.
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        consumerNamespaceSymbol = Symbol.intern(null, "meltabex.kafka.consumer");
        coreNamespaceSymbol = Symbol.intern(null, "clojure.core");
        // RT.var interns the var if the namespace does not yet hold it, which is why the vars can
        // be created here before load() enters the namespace.
        lazyChVar = RT.var("meltabex.kafka.consumer", "lazy-ch");
        fileKey = RT.keyword(null, "file");
        columnKey = RT.keyword(null, "column");
        // Shared by all four metadata maps, since each definition starts at column 1.
        columnValue = 1;
        lineKey = RT.keyword(null, "line");
        lazyChLine = 9;
        arglistsKey = RT.keyword(null, "arglists");
        // Arglists are a list of parameter vectors, one per arity, so a single vector means each
        // of these functions has exactly one arity.
        lazyChArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "c"))));
        // Metadata for lazy-ch: one argument c, declared at line 9, column 1 of
        // meltabex/kafka/consumer.clj.
        lazyChMeta = (AFn) RT.map(arglistsKey, lazyChArglists, columnKey, columnValue, lineKey, lazyChLine, fileKey, "meltabex/kafka/consumer.clj");
        closeConsumer2Var = RT.var("meltabex.kafka.consumer", "close-consumer2");
        closeConsumer2Line = 12;
        closeConsumer2Arglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "c"))));
        closeConsumer2Meta = (AFn) RT.map(arglistsKey, closeConsumer2Arglists, columnKey, columnValue, lineKey, closeConsumer2Line, fileKey, "meltabex/kafka/consumer.clj");
        createConsumerVar = RT.var("meltabex.kafka.consumer", "create-consumer");
        createConsumerLine = 15;
        // create-consumer is the only one of the four taking more than one parameter; its arglists
        // read ([bootstrap-brokers topics conf]).
        createConsumerArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "bootstrap-brokers"), Symbol.intern(null, "topics"), Symbol.intern(null, "conf"))));
        createConsumerMeta = (AFn) RT.map(arglistsKey, createConsumerArglists, columnKey, columnValue, lineKey, createConsumerLine, fileKey, "meltabex/kafka/consumer.clj");
        messagesVar = RT.var("meltabex.kafka.consumer", "messages");
        messagesLine = 24;
        messagesArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "c"))));
        messagesMeta = (AFn) RT.map(arglistsKey, messagesArglists, columnKey, columnValue, lineKey, messagesLine, fileKey, "meltabex/kafka/consumer.clj");
    }
}
