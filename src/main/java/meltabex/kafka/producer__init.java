/*
 * Brings up the meltabex.kafka.producer Clojure namespace when this class is initialised.
 * initConstants fills the shared fields, and the static block binds namespace and class loader
 * around load(). load() enters the namespace and runs its loading body and a setup function in a
 * transaction. It then installs metadata and a root function for producer, close-producer,
 * send-message and send-messages. Only the producer var carries a doc string.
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
 * Loads meltabex.kafka.producer on class initialisation and interns producer, close-producer,
 * send-message and send-messages.
 */
public class producer__init {
    public static Var inNsVar;
    public static AFn producerNamespaceSymbol;
    public static AFn coreNamespaceSymbol;
    public static Var producerVar;
    public static Keyword fileKey;
    public static Keyword columnKey;
    public static Object columnValue;
    public static Keyword lineKey;
    public static Object producerLine;
    public static Keyword arglistsKey;
    public static Object producerArglists;
    /**
     * Used by producerMeta alone; the other three metadata maps have no :doc entry.
     */
    public static Keyword docKey;
    public static AFn producerMeta;
    public static Var closeProducerVar;
    public static Object closeProducerLine;
    public static Object closeProducerArglists;
    public static AFn closeProducerMeta;
    public static Var sendMessageVar;
    public static Object sendMessageLine;
    public static Object sendMessageArglists;
    public static AFn sendMessageMeta;
    public static Var sendMessagesVar;
    public static Object sendMessagesLine;
    public static Object sendMessagesArglists;
    public static AFn sendMessagesMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(producerNamespaceSymbol);
        new producer$loading__4910__auto__().invoke();
        // meltabex.kafka.producer never equals clojure.core, so the setup function runs through
        // LockingTransaction, which may retry it on conflict.
        if (!producerNamespaceSymbol.equals(coreNamespaceSymbol)) {
            try {
                LockingTransaction.runInTransaction(new producer$fn__6333());
            } catch (Exception e) {
                // runInTransaction declares Exception; sneakyThrow passes it on unchanged without
                // a throws clause.
                throw Util.sneakyThrow(e);
            }
        }
        // Metadata goes on before the root for each var, so the var is described by the time it
        // holds a function.
        producerVar.setMeta((IPersistentMap) producerMeta);
        producerVar.bindRoot(new producer$producer());
        closeProducerVar.setMeta((IPersistentMap) closeProducerMeta);
        closeProducerVar.bindRoot(new producer$close_producer());
        sendMessageVar.setMeta((IPersistentMap) sendMessageMeta);
        sendMessageVar.bindRoot(new producer$send_message());
        sendMessagesVar.setMeta((IPersistentMap) sendMessagesMeta);
        sendMessagesVar.bindRoot(new producer$send_messages());
    }

    static {
        try {
            // Must precede load(), which reads every constant field set here.
            initConstants();
            // load the namespace with this class's loader bound, then restore the bindings
            clojure.lang.Compiler.pushNSandLoader(producer__init.class.getClassLoader());
            try {
                load();
            } finally {
                // Undoes the pushed bindings, restoring the caller's *ns* that in-ns changed,
                // whether or not load() succeeded.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Rethrown as is; the JVM reports a non-Error one as ExceptionInInitializerError and
            // the class stays unusable.
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        producerNamespaceSymbol = Symbol.intern(null, "meltabex.kafka.producer");
        coreNamespaceSymbol = Symbol.intern(null, "clojure.core");
        // RT.var interns the var in meltabex.kafka.producer if it is missing, so it exists before
        // load() runs.
        producerVar = RT.var("meltabex.kafka.producer", "producer");
        fileKey = RT.keyword(null, "file");
        columnKey = RT.keyword(null, "column");
        columnValue = 1;
        lineKey = RT.keyword(null, "line");
        producerLine = 5;
        arglistsKey = RT.keyword(null, "arglists");
        producerArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "conf"))));
        docKey = RT.keyword(null, "doc");
        producerMeta = (AFn) RT.map(arglistsKey, producerArglists, columnKey, columnValue, docKey, "Creates a Producer. m is the configuration\n   metadata.broker.list : \"server:port,server:port\"", lineKey, producerLine, fileKey, "meltabex/kafka/producer.clj");
        closeProducerVar = RT.var("meltabex.kafka.producer", "close-producer");
        closeProducerLine = 11;
        closeProducerArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "p"))));
        closeProducerMeta = (AFn) RT.map(arglistsKey, closeProducerArglists, columnKey, columnValue, lineKey, closeProducerLine, fileKey, "meltabex/kafka/producer.clj");
        sendMessageVar = RT.var("meltabex.kafka.producer", "send-message");
        sendMessageLine = 14;
        // send-message and send-messages both take the producer first; they differ in taking one
        // message versus messages.
        sendMessageArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "producer"), Symbol.intern(null, "message"))));
        sendMessageMeta = (AFn) RT.map(arglistsKey, sendMessageArglists, columnKey, columnValue, lineKey, sendMessageLine, fileKey, "meltabex/kafka/producer.clj");
        sendMessagesVar = RT.var("meltabex.kafka.producer", "send-messages");
        sendMessagesLine = 19;
        sendMessagesArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "producer"), Symbol.intern(null, "messages"))));
        sendMessagesMeta = (AFn) RT.map(arglistsKey, sendMessagesArglists, columnKey, columnValue, lineKey, sendMessagesLine, fileKey, "meltabex/kafka/producer.clj");
    }
}
