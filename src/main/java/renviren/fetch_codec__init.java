/*
 * Class initialization loads the kafka-clj.fetch-codec namespace. Constants are resolved first.
 * Then, with a namespace and loader pushed, load switches into the namespace, runs its setup,
 * records it as loaded and binds three Vars to their function objects along with arglists and file
 * metadata. Any failure escapes the static initializer.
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

/** Loads kafka-clj.fetch-codec: the Fetch response decoder and the handler logging each read. */
public class fetch_codec__init {
    /**
     * These are set by initConstants and are null until it runs; load reads them.
     */
    public static Var inNsVar;
    public static AFn fetchCodecNamespaceSymbol;
    public static AFn coreNamespaceSymbol;
    public static Keyword fileKey;
    public static Keyword arglistsKey;
    public static Var readMessageSetVar;
    public static Var fetchResponseDecoderVar;
    public static Var readStatusHandlerVar;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(fetchCodecNamespaceSymbol);
        new fetch_codec$loading__4910__auto__().invoke();
        if (!fetchCodecNamespaceSymbol.equals(coreNamespaceSymbol)) {
            try {
                // The registration runs through runInTransaction because commute needs a
                // transaction.
                LockingTransaction.runInTransaction(new fetch_codec$fn__5102());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // setMeta replaces the Var's whole metadata map with these arglists and the file, before
        // the root is bound.
        readMessageSetVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector(Symbol.intern("buff"), Symbol.intern("topic"), Symbol.intern("partition"), Symbol.intern("out"))), fileKey, "renviren/fetch_codec.clj"));
        readMessageSetVar.bindRoot(new fetch_codec$read_message_set());
        fetchResponseDecoderVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector()), fileKey, "renviren/fetch_codec.clj"));
        fetchResponseDecoderVar.bindRoot(new fetch_codec$fetch_response_decoder());
        readStatusHandlerVar.setMeta(RT.map(arglistsKey, RT.list(RT.vector()), fileKey, "renviren/fetch_codec.clj"));
        readStatusHandlerVar.bindRoot(new fetch_codec$read_status_handler());
    }

    static {
        try {
            // initConstants must run first, since load reads every one of these fields.
            initConstants();
            // pushNSandLoader pushes thread bindings, and the finally pops them even when load
            // throws.
            clojure.lang.Compiler.pushNSandLoader(fetch_codec__init.class.getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Checked and unchecked failures alike are rethrown, so class initialization fails.
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        fetchCodecNamespaceSymbol = Symbol.intern("kafka-clj.fetch-codec");
        coreNamespaceSymbol = Symbol.intern("clojure.core");
        fileKey = RT.keyword(null, "file");
        arglistsKey = RT.keyword(null, "arglists");
        readMessageSetVar = RT.var("kafka-clj.fetch-codec", "read-message-set");
        fetchResponseDecoderVar = RT.var("kafka-clj.fetch-codec", "fetch-response-decoder");
        readStatusHandlerVar = RT.var("kafka-clj.fetch-codec", "read-status-handler");
    }
}
