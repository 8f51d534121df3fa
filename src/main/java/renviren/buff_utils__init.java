package renviren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class buff_utils__init {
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

    public static Keyword const__11;

    public static Object const__12;

    public static AFn const__13;

    public static Var const__14;

    public static Object const__15;

    public static Object const__16;

    public static AFn const__17;

    public static Var const__18;

    public static Object const__19;

    public static Object const__20;

    public static AFn const__21;

    public static Var const__22;

    public static Object const__23;

    public static Object const__24;

    public static AFn const__25;

    public static Var const__26;

    public static Object const__27;

    public static Object const__28;

    public static AFn const__29;

    public static Var const__30;

    public static Object const__31;

    public static Object const__32;

    public static AFn const__33;

    static {
        try {
            // Must run first, because load() reads every const__ field and would otherwise see
            // nulls.
            __init0();
            // Pushes thread bindings for the current namespace and class loader; the finally below
            // pops them, so the binding stack stays balanced even when load() throws.
            clojure.lang.Compiler.pushNSandLoader(buff_utils__init.class.getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable ex) {
            // Any failure, including a missing class in __init0, surfaces as an error while this
            // class is being initialized.
            throw rethrow(ex);
        }
    }

    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        ((IFn) (new buff_utils$loading__4910__auto__())).invoke();
        // Symbol equality: the transactional step runs for every namespace except clojure.core
        // itself.
        if (!((Symbol) const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable) (new buff_utils$fn__4357()));
        }
        ((IFn) (new buff_utils$fn__4359())).invoke();
        // Each var gets its metadata before its root is bound. A caller reading one of these vars
        // before its bindRoot sees it unbound, so the order of the pairs matters only for
        // cross-references during load.
        Var incCapacityVar = const__3;
        // Carries arglists [bytebuf l], source position and a ByteBuf return tag.
        incCapacityVar.setMeta((IPersistentMap) const__13);
        incCapacityVar.bindRoot(new buff_utils$inc_capacity());
        Var readShortStringVar = const__14;
        // No return tag here, unlike inc-capacity and write-short-string.
        readShortStringVar.setMeta((IPersistentMap) const__17);
        readShortStringVar.bindRoot(new buff_utils$read_short_string());
        Var writeShortStringVar = const__18;
        writeShortStringVar.setMeta((IPersistentMap) const__21);
        writeShortStringVar.bindRoot(new buff_utils$write_short_string());
        Var withSizeVar = const__22;
        // The arglist is variadic: a buffer, a function f, then any number of extra args.
        withSizeVar.setMeta((IPersistentMap) const__25);
        withSizeVar.bindRoot(new buff_utils$with_size());
        Var readByteArrayVar = const__26;
        readByteArrayVar.setMeta((IPersistentMap) const__29);
        readByteArrayVar.bindRoot(new buff_utils$read_byte_array());
        Var codecFromAttributesVar = const__30;
        // The only var here whose argument carries no ByteBuf tag.
        codecFromAttributesVar.setMeta((IPersistentMap) const__33);
        codecFromAttributesVar.bindRoot(new buff_utils$codec_from_attributes());
    }

    public static void __init0() {
        try {
            // Looked up by name, so clojure.core must already be loaded.
            const__0 = (Var) RT.var("clojure.core", "in-ns");
            // Unqualified symbol, hence the null namespace.
            const__1 = (AFn) (Object) Symbol.intern((String) null, "kafka-clj.buff-utils");
            const__2 = (AFn) (Object) Symbol.intern((String) null, "clojure.core");
            const__3 = (Var) RT.var("kafka-clj.buff-utils", "inc-capacity");
            const__4 = (Keyword) RT.keyword((String) null, "file");
            const__5 = (Keyword) RT.keyword((String) null, "column");
            const__6 = 1;
            const__7 = (Keyword) RT.keyword((String) null, "line");
            const__8 = 8;
            const__9 = (Keyword) RT.keyword((String) null, "arglists");
            const__10 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "bytebuf")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")})), Symbol.intern((String) null, "l")})}));
            const__11 = (Keyword) RT.keyword((String) null, "tag");
            // Resolving the class here ties loading of this namespace to Netty's ByteBuf being on
            // the class path; if it is absent, initialization fails.
            const__12 = Class.forName("io.netty.buffer.ByteBuf");
            // Metadata keys are keywords and values are symbols, numbers, a file path string or
            // the Class itself; the arglist symbol carries its own tag map.
            const__13 = (AFn) RT.map(new Object[] {RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "bytebuf")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")})), Symbol.intern((String) null, "l")})})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 8, RT.keyword((String) null, "file"), "renviren/buff_utils.clj", RT.keyword((String) null, "tag"), Class.forName("io.netty.buffer.ByteBuf")});
            const__14 = (Var) RT.var("kafka-clj.buff-utils", "read-short-string");
            const__15 = 14;
            const__16 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "buff")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")}))})}));
            const__17 = (AFn) RT.map(new Object[] {RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "buff")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")}))})})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 14, RT.keyword((String) null, "file"), "renviren/buff_utils.clj"});
            const__18 = (Var) RT.var("kafka-clj.buff-utils", "write-short-string");
            const__19 = 21;
            const__20 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "buff")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")})), Symbol.intern((String) null, "s")})}));
            const__21 = (AFn) RT.map(new Object[] {RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "buff")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")})), Symbol.intern((String) null, "s")})})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 21, RT.keyword((String) null, "file"), "renviren/buff_utils.clj", RT.keyword((String) null, "tag"), Class.forName("io.netty.buffer.ByteBuf")});
            const__22 = (Var) RT.var("kafka-clj.buff-utils", "with-size");
            const__23 = 26;
            const__24 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "buff")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")})), Symbol.intern((String) null, "f"), Symbol.intern((String) null, "&"), Symbol.intern((String) null, "args")})}));
            const__25 = (AFn) RT.map(new Object[] {RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "buff")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")})), Symbol.intern((String) null, "f"), Symbol.intern((String) null, "&"), Symbol.intern((String) null, "args")})})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 26, RT.keyword((String) null, "file"), "renviren/buff_utils.clj"});
            const__26 = (Var) RT.var("kafka-clj.buff-utils", "read-byte-array");
            const__27 = 35;
            const__28 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "buff")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")}))})}));
            const__29 = (AFn) RT.map(new Object[] {RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {((IObj) Symbol.intern((String) null, "buff")).withMeta((IPersistentMap) RT.map(new Object[] {RT.keyword((String) null, "tag"), Symbol.intern((String) null, "ByteBuf")}))})})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 35, RT.keyword((String) null, "file"), "renviren/buff_utils.clj"});
            const__30 = (Var) RT.var("kafka-clj.buff-utils", "codec-from-attributes");
            const__31 = 41;
            const__32 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String) null, "attributes-byte")})}));
            const__33 = (AFn) RT.map(new Object[] {RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String) null, "attributes-byte")})})), RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "line"), 41, RT.keyword((String) null, "file"), "renviren/buff_utils.clj"});
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
