/*
 * Loads the kafka-clj.client namespace during class initialisation. The static block runs
 * initConstants to create the vars, symbols, keywords and metadata maps, binds the namespace and
 * loader, and runs load. load enters the namespace, runs its setup, registers the library, then
 * gives each var its arglists metadata and a new instance of its function class as root. The
 * functions reach one another only through these vars when called, so the order of the bindings
 * matters less than load finishing before any of them is called.
 */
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
    /**
     * initConstants assigns every field below, and the static block runs it before load, which
     * reads them all.
     */
    public static Var inNsVar;
    public static AFn clientNamespaceSymbol;
    public static AFn coreNamespaceSymbol;
    public static Keyword fileKey;
    public static Keyword arglistsKey;
    public static Var writeMetadataRequestVar;
    public static AFn writeMetadataRequestMeta;
    public static Var writeMessageSetVar;
    public static AFn writeMessageSetMeta;
    public static Var writeProduceRequestVar;
    public static AFn writeProduceRequestMeta;
    public static Var getMetadataVar;
    public static AFn getMetadataMeta;
    public static Var leadersVar;
    public static AFn leadersMeta;
    public static Var connectVar;
    public static AFn connectMeta;
    public static Var topicPartitionsVar;
    public static AFn topicPartitionsMeta;
    public static Var produceVar;
    public static AFn produceMeta;
    public static Var sendBytesVar;
    public static AFn sendBytesMeta;
    public static Var closeConnectorVar;
    public static AFn closeConnectorMeta;

    /**
     * in-ns switches *ns* to kafka-clj.client, creating it if needed, so the setup's refer and
     * load apply to it.
     */
    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(clientNamespaceSymbol);
        new client$loading__4910__auto__().invoke();
        // Both symbols are fixed and differ, so registration always runs.
        if (!clientNamespaceSymbol.equals(coreNamespaceSymbol)) {
            try {
                // runInTransaction supplies the transaction that commute needs; its checked
                // Exception is rethrown unchecked.
                LockingTransaction.runInTransaction(new client$fn__4478());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Metadata goes on before the root, so the var already has its arglists and file once it
        // holds a function.
        writeMetadataRequestVar.setMeta((IPersistentMap) writeMetadataRequestMeta);
        writeMetadataRequestVar.bindRoot(new client$write_metadata_request());
        writeMessageSetVar.setMeta((IPersistentMap) writeMessageSetMeta);
        writeMessageSetVar.bindRoot(new client$write_message_set());
        writeProduceRequestVar.setMeta((IPersistentMap) writeProduceRequestMeta);
        writeProduceRequestVar.bindRoot(new client$write_produce_request());
        getMetadataVar.setMeta((IPersistentMap) getMetadataMeta);
        getMetadataVar.bindRoot(new client$get_metadata());
        leadersVar.setMeta((IPersistentMap) leadersMeta);
        leadersVar.bindRoot(new client$leaders());
        connectVar.setMeta((IPersistentMap) connectMeta);
        // connect calls get-metadata and leaders through their vars, so it works only once load
        // has finished.
        connectVar.bindRoot(new client$connect());
        topicPartitionsVar.setMeta((IPersistentMap) topicPartitionsMeta);
        topicPartitionsVar.bindRoot(new client$topic_partitions());
        produceVar.setMeta((IPersistentMap) produceMeta);
        produceVar.bindRoot(new client$produce());
        sendBytesVar.setMeta((IPersistentMap) sendBytesMeta);
        // send-bytes reaches produce, and produce reaches topic-partitions, only through the vars
        // bound in this method.
        sendBytesVar.bindRoot(new client$send_bytes());
        closeConnectorVar.setMeta((IPersistentMap) closeConnectorMeta);
        closeConnectorVar.bindRoot(new client$close_connector());
    }

    static {
        try {
            // Must come first, because load reads every static field.
            initConstants();
            // Binds *ns* and the compiler loader for this thread; the finally pops them even if
            // load throws, so the caller's namespace comes back.
            clojure.lang.Compiler.pushNSandLoader(client__init.class.getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // A failure here becomes a class initialisation error, and later uses of the class
            // fail too.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * RT.var finds or creates each var by namespace and name. Each metadata map holds the source
     * file and a list of one parameter vector, since every function here has a single arity.
     */
    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        clientNamespaceSymbol = Symbol.intern(null, "kafka-clj.client");
        coreNamespaceSymbol = Symbol.intern(null, "clojure.core");
        fileKey = RT.keyword(null, "file");
        arglistsKey = RT.keyword(null, "arglists");
        writeMetadataRequestVar = RT.var("kafka-clj.client", "write-metadata-request");
        // Example: write-metadata-request's arglists is a list holding one vector [buff
        // correlation-id topics].
        writeMetadataRequestMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("correlation-id"), Symbol.intern("topics"))), fileKey, "renviren/client.clj");
        writeMessageSetVar = RT.var("kafka-clj.client", "write-message-set");
        writeMessageSetMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("bts"))), fileKey, "renviren/client.clj");
        writeProduceRequestVar = RT.var("kafka-clj.client", "write-produce-request");
        writeProduceRequestMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("correlation-id"), Symbol.intern("topic"), Symbol.intern("partition"), Symbol.intern("bts"))), fileKey, "renviren/client.clj");
        getMetadataVar = RT.var("kafka-clj.client", "get-metadata");
        getMetadataMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("bootstrap-brokers"), Symbol.intern("topics"))), fileKey, "renviren/client.clj");
        leadersVar = RT.var("kafka-clj.client", "leaders");
        leadersMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("metadata"))), fileKey, "renviren/client.clj");
        connectVar = RT.var("kafka-clj.client", "connect");
        connectMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("bootstrap-brokers"), Symbol.intern("conf"))), fileKey, "renviren/client.clj");
        topicPartitionsVar = RT.var("kafka-clj.client", "topic-partitions");
        topicPartitionsMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("connector"), Symbol.intern("topic"))), fileKey, "renviren/client.clj");
        produceVar = RT.var("kafka-clj.client", "produce");
        produceMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("connector"), Symbol.intern("topic"), Symbol.intern("bts"))), fileKey, "renviren/client.clj");
        sendBytesVar = RT.var("kafka-clj.client", "send-bytes");
        sendBytesMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("connector"), Symbol.intern("topic"), Symbol.intern("bts"))), fileKey, "renviren/client.clj");
        closeConnectorVar = RT.var("kafka-clj.client", "close-connector");
        closeConnectorMeta = (AFn) RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("connector"))), fileKey, "renviren/client.clj");
    }
}
