/*
 * Initialising the class loads the clj-tcp.client namespace. The static block first runs
 * initConstants, then pushes the namespace and loader bindings, runs load and pops them. load
 * needs the static fields set first, because they are null until initConstants runs. load switches
 * to the namespace with in-ns, runs the ns form and registers the lib. It then gives each of the
 * four vars its arglists and file metadata and binds its root to a new function instance.
 */
package fenvelix;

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

/** Loads the clj-tcp.client namespace on class initialisation and interns client, write!, read! and close!. */
public class client__init {
    public static Var inNsVar;
    public static AFn clientNamespaceSymbol;
    public static AFn coreNamespaceSymbol;
    public static Var clientVar;
    public static Keyword fileKey;
    public static Keyword arglistsKey;
    public static AFn clientMeta;
    public static Var writeVar;
    public static AFn writeMeta;
    public static Var readVar;
    public static AFn readMeta;
    public static Var closeVar;
    public static AFn closeMeta;

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(clientNamespaceSymbol);
        new client$loading__4910__auto__().invoke();
        // The check matches the ns macro, which does not add clojure.core to *loaded-libs*. With
        // these two symbols it is always true.
        if (!clientNamespaceSymbol.equals(coreNamespaceSymbol)) {
            try {
                // runInTransaction declares a checked Exception, so any failure from the commute
                // is rethrown unchecked.
                LockingTransaction.runInTransaction(new client$fn__3361());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        clientVar.setMeta((IPersistentMap) clientMeta);
        clientVar.bindRoot(new client$client());
        writeVar.setMeta((IPersistentMap) writeMeta);
        writeVar.bindRoot(new client$write_BANG_());
        readVar.setMeta((IPersistentMap) readMeta);
        readVar.bindRoot(new client$read_BANG_());
        closeVar.setMeta((IPersistentMap) closeMeta);
        closeVar.bindRoot(new client$close_BANG_());
    }

    static {
        try {
            initConstants();
            clojure.lang.Compiler.pushNSandLoader(client__init.class.getClassLoader());
            try {
                load();
            } finally {
                // pushNSandLoader pushes its bindings as one frame, so a single pop undoes them.
                // The in-ns call inside load therefore changes *ns* only until here.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // An exception leaving a static initializer is reported by the JVM as
            // ExceptionInInitializerError, and later uses of the class fail.
            throw Util.sneakyThrow(t);
        }
    }

    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        clientNamespaceSymbol = Symbol.intern(null, "clj-tcp.client");
        coreNamespaceSymbol = Symbol.intern(null, "clojure.core");
        clientVar = RT.var("clj-tcp.client", "client");
        fileKey = RT.keyword(null, "file");
        arglistsKey = RT.keyword(null, "arglists");
        clientMeta = (AFn) RT.map(arglistsKey, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "host"), Symbol.intern(null, "port"), Symbol.intern(null, "conf")))), fileKey, "fenvelix/client.clj");
        writeVar = RT.var("clj-tcp.client", "write!");
        writeMeta = (AFn) RT.map(arglistsKey, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "client"), Symbol.intern(null, "msg")))), fileKey, "fenvelix/client.clj");
        readVar = RT.var("clj-tcp.client", "read!");
        // read! gets two arglists, [client] and [client timeout-ms], matching its two invoke
        // overloads.
        readMeta = (AFn) RT.map(arglistsKey, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "client")), RT.vector(Symbol.intern(null, "client"), Symbol.intern(null, "timeout-ms")))), fileKey, "fenvelix/client.clj");
        closeVar = RT.var("clj-tcp.client", "close!");
        closeMeta = (AFn) RT.map(arglistsKey, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "client")))), fileKey, "fenvelix/client.clj");
    }
}
