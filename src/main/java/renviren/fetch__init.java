/*
 * Loads the kafka-clj.fetch namespace when this class is initialised. The static block fills the
 * Var, symbol and keyword fields, binds the namespace and class loader, and runs load. load
 * switches to the namespace, loads its dependencies and registers it in loaded-libs. It then gives
 * each Var arglists and file metadata and binds it to a new instance of its function class.
 * initConstants must run before load, since load reads those fields.
 */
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
    /**
     * Fields set by initConstants and read by load.
     */
    public static Var inNsVar;
    public static AFn fetchNamespaceSymbol;
    public static AFn coreNamespaceSymbol;
    public static Keyword fileKey;
    public static Keyword arglistsKey;
    public static Var writeOffsetRequestVar;
    public static Var readOffsetResponseVar;
    public static Var offsetResponseDecoderVar;
    public static Var writeFetchRequestVar;
    public static Var requestVar;
    public static Var leadersVar;
    public static Var earliestOffsetsVar;
    public static Var consumerVar;
    public static Var readMessageVar;
    public static Var closeConsumerVar;

    /**
     * in-ns makes kafka-clj.fetch the current namespace before anything is defined.
     */
    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(fetchNamespaceSymbol);
        // Refers clojure.core and loads the dependency resources before any Var is bound.
        new fetch$loading__4910__auto__().invoke();
        // Registration is skipped only when the namespace is clojure.core itself, which these
        // constants never make it.
        if (!fetchNamespaceSymbol.equals(coreNamespaceSymbol)) {
            try {
                // commute needs a running transaction, so the registering function runs through
                // LockingTransaction.
                LockingTransaction.runInTransaction(new fetch$fn__6001());
            } catch (Exception e) {
                // runInTransaction declares Exception; sneakyThrow rethrows it unchecked.
                throw Util.sneakyThrow(e);
            }
        }
        // Each Var gets metadata first and its root second; the order across Vars does not affect
        // calls, because the function classes look Vars up by name and read their roots at call
        // time.
        writeOffsetRequestVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("conf"))), fileKey, "renviren/fetch.clj"));
        writeOffsetRequestVar.bindRoot(new fetch$write_offset_request());
        readOffsetResponseVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("in"))), fileKey, "renviren/fetch.clj"));
        readOffsetResponseVar.bindRoot(new fetch$read_offset_response());
        offsetResponseDecoderVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector()), fileKey, "renviren/fetch.clj"));
        offsetResponseDecoderVar.bindRoot(new fetch$offset_response_decoder());
        writeFetchRequestVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("conf"))), fileKey, "renviren/fetch.clj"));
        writeFetchRequestVar.bindRoot(new fetch$write_fetch_request());
        // request, leaders and earliest-offsets are marked :private; the other Vars are not.
        requestVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("f"), Symbol.intern("conf"))), RT.keyword(null, "private"), true, fileKey, "renviren/fetch.clj"));
        requestVar.bindRoot(new fetch$request());
        leadersVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("bootstrap-brokers"), Symbol.intern("topics"))), RT.keyword(null, "private"), true, fileKey, "renviren/fetch.clj"));
        leadersVar.bindRoot(new fetch$leaders());
        earliestOffsetsVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("c"))), RT.keyword(null, "private"), true, fileKey, "renviren/fetch.clj"));
        earliestOffsetsVar.bindRoot(new fetch$earliest_offsets());
        consumerVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("bootstrap-brokers"), Symbol.intern("topics"), Symbol.intern("conf"))), fileKey, "renviren/fetch.clj"));
        consumerVar.bindRoot(new fetch$consumer());
        readMessageVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("c"))), fileKey, "renviren/fetch.clj"));
        readMessageVar.bindRoot(new fetch$read_message());
        closeConsumerVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("c"))), fileKey, "renviren/fetch.clj"));
        closeConsumerVar.bindRoot(new fetch$close_consumer());
    }

    static {
        try {
            initConstants();
            // Pushes thread bindings for the namespace and loader, which the finally pops once
            // load returns or throws.
            clojure.lang.Compiler.pushNSandLoader(fetch__init.class.getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any failure, including one from initConstants, is rethrown unchecked through
            // sneakyThrow.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Resolves or creates each Var and interns the symbols and keywords that load uses.
     */
    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        fetchNamespaceSymbol = Symbol.intern("kafka-clj.fetch");
        coreNamespaceSymbol = Symbol.intern("clojure.core");
        fileKey = RT.keyword(null, "file");
        arglistsKey = RT.keyword(null, "arglists");
        writeOffsetRequestVar = RT.var("kafka-clj.fetch", "write-offset-request");
        readOffsetResponseVar = RT.var("kafka-clj.fetch", "read-offset-response");
        offsetResponseDecoderVar = RT.var("kafka-clj.fetch", "offset-response-decoder");
        writeFetchRequestVar = RT.var("kafka-clj.fetch", "write-fetch-request");
        requestVar = RT.var("kafka-clj.fetch", "request");
        leadersVar = RT.var("kafka-clj.fetch", "leaders");
        earliestOffsetsVar = RT.var("kafka-clj.fetch", "earliest-offsets");
        consumerVar = RT.var("kafka-clj.fetch", "consumer");
        readMessageVar = RT.var("kafka-clj.fetch", "read-message");
        closeConsumerVar = RT.var("kafka-clj.fetch", "close-consumer");
    }
}
