/*
 * Sets up a Clojure namespace when this class is first loaded. The static initializer fills the
 * static fields with interned vars, keywords, symbols and metadata maps. It then binds a namespace
 * and class loader for the current thread and runs load. load switches into the namespace through
 * in-ns, runs a few helper functions in a fixed order, and then gives six vars their metadata and
 * root functions. The static fields are shared state: initConstants writes them once and load only
 * reads them.
 */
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

public class buff_utils__init {
    /**
     * Holds clojure.core/in-ns. load calls its raw root with the namespace symbol so that later
     * definitions land in that namespace.
     */
    public static Var inNsVar;

    public static AFn buffUtilsNamespaceSymbol;

    public static AFn coreNamespaceSymbol;

    public static Var incCapacityVar;

    public static Keyword fileKey;

    public static Keyword columnKey;

    /**
     * One boxed column number, 1, shared by all six metadata maps under the column key.
     */
    public static Object columnValue;

    public static Keyword lineKey;

    /**
     * Line number stored under the line key of inc-capacity's metadata. Each var has its own line
     * field used the same way.
     */
    public static Object incCapacityLine;

    public static Keyword arglistsKey;

    public static Object incCapacityArglists;

    public static Keyword tagKey;

    /**
     * A Class rather than a symbol, used as the tag value in two metadata maps. Class.forName
     * throws if Netty's ByteBuf is not on the classpath, and that fails the whole initializer.
     */
    public static Object byteBufClass;

    public static AFn incCapacityMeta;

    public static Var readShortStringVar;

    public static Object readShortStringLine;

    public static Object readShortStringArglists;

    public static AFn readShortStringMeta;

    public static Var writeShortStringVar;

    public static Object writeShortStringLine;

    public static Object writeShortStringArglists;

    public static AFn writeShortStringMeta;

    public static Var withSizeVar;

    public static Object withSizeLine;

    public static Object withSizeArglists;

    public static AFn withSizeMeta;

    public static Var readByteArrayVar;

    public static Object readByteArrayLine;

    public static Object readByteArrayArglists;

    public static AFn readByteArrayMeta;

    public static Var codecFromAttributesVar;

    public static Object codecFromAttributesLine;

    public static Object codecFromAttributesArglists;

    public static AFn codecFromAttributesMeta;

    static {
        try {
            // Must run first, because load() reads every constant field and would otherwise see
            // nulls.
            initConstants();
            // Pushes thread bindings for the current namespace and loader. The finally block pops
            // them even when load throws, so the caller's thread bindings are restored.
            clojure.lang.Compiler.pushNSandLoader(buff_utils__init.class.getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable ex) {
            // Any failure, including a missing class in initConstants, surfaces as an error while
            // this class is being initialized.
            throw rethrow(ex);
        }
    }

    public static void load() throws Exception {
        ((IFn) inNsVar.getRawRoot()).invoke(buffUtilsNamespaceSymbol);
        // Runs the namespace's loading helper before the transaction and the var bindings that
        // follow.
        new buff_utils$loading__4910__auto__().invoke();
        // Compares two symbols built from different names, "kafka-clj.buff-utils" and
        // "clojure.core". With the values initConstants sets, the transaction below always runs.
        if (!buffUtilsNamespaceSymbol.equals(coreNamespaceSymbol)) {
            // The helper runs inside an STM transaction, so any refs it changes are updated
            // together or retried as a unit.
            LockingTransaction.runInTransaction(new buff_utils$fn__4357());
        }
        // Runs after the transaction and before any var is bound, so it cannot see the six
        // functions below.
        new buff_utils$fn__4359().invoke();
        // Each var gets its metadata before its root is bound. A caller reading one of these vars
        // before its bindRoot sees it unbound, so the order of the pairs matters only for
        // cross-references during load.
        // Carries arglists [bytebuf l], source position and a ByteBuf return tag.
        incCapacityVar.setMeta((IPersistentMap) incCapacityMeta);
        incCapacityVar.bindRoot(new buff_utils$inc_capacity());
        readShortStringVar.setMeta((IPersistentMap) readShortStringMeta);
        readShortStringVar.bindRoot(new buff_utils$read_short_string());
        writeShortStringVar.setMeta((IPersistentMap) writeShortStringMeta);
        writeShortStringVar.bindRoot(new buff_utils$write_short_string());
        withSizeVar.setMeta((IPersistentMap) withSizeMeta);
        withSizeVar.bindRoot(new buff_utils$with_size());
        readByteArrayVar.setMeta((IPersistentMap) readByteArrayMeta);
        readByteArrayVar.bindRoot(new buff_utils$read_byte_array());
        codecFromAttributesVar.setMeta((IPersistentMap) codecFromAttributesMeta);
        codecFromAttributesVar.bindRoot(new buff_utils$codec_from_attributes());
    }

    public static void initConstants() {
        try {
            inNsVar = RT.var("clojure.core", "in-ns");
            buffUtilsNamespaceSymbol = Symbol.intern(null, "kafka-clj.buff-utils");
            coreNamespaceSymbol = Symbol.intern(null, "clojure.core");
            // RT.var interns the var in kafka-clj.buff-utils, creating it if needed. The object
            // bound later in load is the same one other code resolves by this name.
            incCapacityVar = RT.var("kafka-clj.buff-utils", "inc-capacity");
            fileKey = RT.keyword(null, "file");
            columnKey = RT.keyword(null, "column");
            columnValue = 1;
            lineKey = RT.keyword(null, "line");
            incCapacityLine = 8;
            arglistsKey = RT.keyword(null, "arglists");
            // A list holding one arity vector. The bytebuf parameter symbol has tag metadata with
            // the symbol ByteBuf, while the var-level tag uses the ByteBuf Class from
            // byteBufClass.
            incCapacityArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "bytebuf")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuf"))), Symbol.intern(null, "l"))));
            tagKey = RT.keyword(null, "tag");
            byteBufClass = Class.forName("io.netty.buffer.ByteBuf");
            incCapacityMeta = (AFn) RT.map(arglistsKey, incCapacityArglists, columnKey, columnValue, lineKey, incCapacityLine, fileKey, "renviren/buff_utils.clj", tagKey, byteBufClass);
            readShortStringVar = RT.var("kafka-clj.buff-utils", "read-short-string");
            readShortStringLine = 14;
            readShortStringArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "buff")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuf"))))));
            // This map has no tag key, unlike inc-capacity and write-short-string, so no return
            // type is recorded for read-short-string.
            readShortStringMeta = (AFn) RT.map(arglistsKey, readShortStringArglists, columnKey, columnValue, lineKey, readShortStringLine, fileKey, "renviren/buff_utils.clj");
            writeShortStringVar = RT.var("kafka-clj.buff-utils", "write-short-string");
            writeShortStringLine = 21;
            writeShortStringArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "buff")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuf"))), Symbol.intern(null, "s"))));
            writeShortStringMeta = (AFn) RT.map(arglistsKey, writeShortStringArglists, columnKey, columnValue, lineKey, writeShortStringLine, fileKey, "renviren/buff_utils.clj", tagKey, byteBufClass);
            withSizeVar = RT.var("kafka-clj.buff-utils", "with-size");
            withSizeLine = 26;
            // The arity is variadic: buff and f, then the symbol & followed by args, which
            // collects any remaining arguments.
            withSizeArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "buff")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuf"))), Symbol.intern(null, "f"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))));
            withSizeMeta = (AFn) RT.map(arglistsKey, withSizeArglists, columnKey, columnValue, lineKey, withSizeLine, fileKey, "renviren/buff_utils.clj");
            readByteArrayVar = RT.var("kafka-clj.buff-utils", "read-byte-array");
            readByteArrayLine = 35;
            readByteArrayArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "buff")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuf"))))));
            readByteArrayMeta = (AFn) RT.map(arglistsKey, readByteArrayArglists, columnKey, columnValue, lineKey, readByteArrayLine, fileKey, "renviren/buff_utils.clj");
            codecFromAttributesVar = RT.var("kafka-clj.buff-utils", "codec-from-attributes");
            codecFromAttributesLine = 41;
            // The one parameter here, attributes-byte, has no type tag, unlike the ByteBuf
            // parameters of the other five functions.
            codecFromAttributesArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "attributes-byte"))));
            codecFromAttributesMeta = (AFn) RT.map(arglistsKey, codecFromAttributesArglists, columnKey, columnValue, lineKey, codecFromAttributesLine, fileKey, "renviren/buff_utils.clj");
        } catch (Throwable ex) {
            // Lets the failure pass out unchanged to the static initializer, which rethrows it
            // again.
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so the original throwable
        // is thrown as it is. The RuntimeException return type lets callers write throw
        // rethrow(ex), which tells the compiler that the branch ends there.
        throw (T) thrown;
    }
}
