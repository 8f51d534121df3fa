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
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static AFn const__6;
    public static Var const__7;
    public static AFn const__8;
    public static Var const__9;
    public static AFn const__10;
    public static Var const__11;
    public static AFn const__12;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new client$loading__4910__auto__().invoke();
        if (const__1.equals(const__2) == false) {
            try {
                LockingTransaction.runInTransaction(new client$fn__3361());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        const__3.setMeta((IPersistentMap) const__6);
        const__3.bindRoot(new client$client());
        const__7.setMeta((IPersistentMap) const__8);
        const__7.bindRoot(new client$write_BANG_());
        const__9.setMeta((IPersistentMap) const__10);
        const__9.bindRoot(new client$read_BANG_());
        const__11.setMeta((IPersistentMap) const__12);
        const__11.bindRoot(new client$close_BANG_());
    }

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("fenvelix.client__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) (Symbol.intern((String) null, "clj-tcp.client"));
        const__2 = (AFn) (Symbol.intern((String) null, "clojure.core"));
        const__3 = (Var) RT.var("clj-tcp.client", "client");
        const__4 = (Keyword) RT.keyword((String) null, "file");
        const__5 = (Keyword) RT.keyword((String) null, "arglists");
        const__6 = (AFn) RT.map(const__5, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "host"), Symbol.intern((String) null, "port"), Symbol.intern((String) null, "conf")))), const__4, "fenvelix/client.clj");
        const__7 = (Var) RT.var("clj-tcp.client", "write!");
        const__8 = (AFn) RT.map(const__5, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "client"), Symbol.intern((String) null, "msg")))), const__4, "fenvelix/client.clj");
        const__9 = (Var) RT.var("clj-tcp.client", "read!");
        const__10 = (AFn) RT.map(const__5, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "client")), RT.vector(Symbol.intern((String) null, "client"), Symbol.intern((String) null, "timeout-ms")))), const__4, "fenvelix/client.clj");
        const__11 = (Var) RT.var("clj-tcp.client", "close!");
        const__12 = (AFn) RT.map(const__5, PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String) null, "client")))), const__4, "fenvelix/client.clj");
    }
}
