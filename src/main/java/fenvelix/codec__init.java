/*
 * Loads the clj-tcp.codec Clojure namespace when this class is initialized. The static block first
 * builds the symbols, keywords, vars and metadata maps into static fields. It then pushes
 * namespace and class-loader thread bindings and runs load. load switches the current namespace
 * and runs the namespace's loading step and registration. Then, for each of buffer->bytes,
 * bytes->buffer, default-encoder, byte-decoder and byte-encoder, it sets the var's metadata before
 * binding the var's root to a function object. The thread bindings are popped in a finally block
 * whether or not loading succeeds.
 */
package fenvelix;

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

public class codec__init {
   public static Var inNsVar;
   public static AFn codecNamespaceSymbol;
   public static AFn coreNamespaceSymbol;
   public static Var bufferToBytesVar;
   public static Keyword fileKey;
   public static Keyword columnKey;
   public static Object columnValue;
   public static Keyword lineKey;
   public static Object bufferToBytesLine;
   public static Keyword arglistsKey;
   public static Object bufferToBytesArglists;
   public static Keyword tagKey;
   public static Var bytesVar;
   public static Var bytesToBufferVar;
   public static Object bytesToBufferLine;
   public static Object bytesToBufferArglists;
   /**
    * Resolved with Class.forName and used as the :tag of bytes->buffer. Initialization therefore
    * fails with an exception if io.netty.buffer.ByteBuf cannot be loaded.
    */
   public static Object byteBufClass;
   public static AFn bytesToBufferMeta;
   public static Var defaultEncoderVar;
   public static Object defaultEncoderLine;
   public static Object defaultEncoderArglists;
   public static AFn defaultEncoderMeta;
   public static Var byteDecoderVar;
   public static Object byteDecoderLine;
   public static Object byteDecoderArglists;
   public static AFn byteDecoderMeta;
   public static Var byteEncoderVar;
   public static Object byteEncoderLine;
   public static Object byteEncoderArglists;
   public static AFn byteEncoderMeta;

   /**
    * Must run before load, which reads every field set here. Within it, each metadata map is built
    * only after the keys and values it uses; for example, bytesToBufferMeta needs byteBufClass
    * from the line above it.
    */
   public static void initConstants() {
    try {
      inNsVar = RT.var("clojure.core", "in-ns");
      codecNamespaceSymbol = Symbol.intern(null, "clj-tcp.codec");
      coreNamespaceSymbol = Symbol.intern(null, "clojure.core");
      bufferToBytesVar = RT.var("clj-tcp.codec", "buffer->bytes");
      fileKey = RT.keyword(null, "file");
      columnKey = RT.keyword(null, "column");
      columnValue = 1;
      lineKey = RT.keyword(null, "line");
      bufferToBytesLine = 16;
      arglistsKey = RT.keyword(null, "arglists");
      // A list holding one argument vector [buff], where the symbol buff carries {:tag ByteBuf} as
      // metadata.
      bufferToBytesArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "buff")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuf"))))));
      tagKey = RT.keyword(null, "tag");
      bytesVar = RT.var("clojure.core", "bytes");
      bytesToBufferVar = RT.var("clj-tcp.codec", "bytes->buffer");
      bytesToBufferLine = 22;
      bytesToBufferArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "buff")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuf"))), ((IObj) Symbol.intern(null, "bts")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "bytes"))))));
      byteBufClass = Class.forName("io.netty.buffer.ByteBuf");
      bytesToBufferMeta = (AFn) RT.map(arglistsKey, bytesToBufferArglists, columnKey, columnValue, lineKey, bytesToBufferLine, fileKey, "fenvelix/codec.clj", tagKey, byteBufClass);
      defaultEncoderVar = RT.var("clj-tcp.codec", "default-encoder");
      defaultEncoderLine = 30;
      // Two arities: one with no arguments, and one with a single prever-direct parameter tagged
      // Boolean.
      defaultEncoderArglists = PersistentList.create(Arrays.asList(RT.vector(), RT.vector(((IObj) Symbol.intern(null, "prever-direct")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Boolean"))))));
      defaultEncoderMeta = (AFn) RT.map(arglistsKey, defaultEncoderArglists, columnKey, columnValue, lineKey, defaultEncoderLine, fileKey, "fenvelix/codec.clj");
      byteDecoderVar = RT.var("clj-tcp.codec", "byte-decoder");
      byteDecoderLine = 50;
      byteDecoderArglists = PersistentList.create(Arrays.asList(RT.vector()));
      byteDecoderMeta = (AFn) RT.map(arglistsKey, byteDecoderArglists, columnKey, columnValue, lineKey, byteDecoderLine, fileKey, "fenvelix/codec.clj");
      byteEncoderVar = RT.var("clj-tcp.codec", "byte-encoder");
      byteEncoderLine = 57;
      byteEncoderArglists = PersistentList.create(Arrays.asList(RT.vector()));
      byteEncoderMeta = (AFn) RT.map(arglistsKey, byteEncoderArglists, columnKey, columnValue, lineKey, byteEncoderLine, fileKey, "fenvelix/codec.clj");
     }
    catch(Throwable t) {
     throw rethrow(t);
    }
    }

   public static void load() {
    try {
      ((IFn) inNsVar.getRawRoot()).invoke(codecNamespaceSymbol);
      new codec$loading__4910__auto__().invoke();
      // Register the namespace unless it is clojure.core itself
      if (!codecNamespaceSymbol.equals(coreNamespaceSymbol)) {
       LockingTransaction.runInTransaction(new codec$fn__3289());
      }
      // Unlike the other four vars, this one's metadata map is built here, because its :tag is the
      // root value of clojure.core/bytes read at load time.
      bufferToBytesVar.setMeta(RT.mapUniqueKeys(fileKey, "fenvelix/codec.clj", columnKey, columnValue, lineKey, bufferToBytesLine, arglistsKey, bufferToBytesArglists, tagKey, bytesVar.getRawRoot()));
      bufferToBytesVar.bindRoot(new codec$buffer__GT_bytes());
      bytesToBufferVar.setMeta((IPersistentMap) bytesToBufferMeta);
      bytesToBufferVar.bindRoot(new codec$bytes__GT_buffer());
      defaultEncoderVar.setMeta((IPersistentMap) defaultEncoderMeta);
      defaultEncoderVar.bindRoot(new codec$default_encoder());
      byteDecoderVar.setMeta((IPersistentMap) byteDecoderMeta);
      byteDecoderVar.bindRoot(new codec$byte_decoder());
      byteEncoderVar.setMeta((IPersistentMap) byteEncoderMeta);
      byteEncoderVar.bindRoot(new codec$byte_encoder());
    }
    catch(Throwable t) {
     throw rethrow(t);
    }
    }

   /**
    * T is inferred unchecked, so any Throwable, checked or not, escapes as it is without wrapping.
    * The RuntimeException return type only lets callers write throw rethrow(t); the method never
    * returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
   }

  // Builds the constants, then loads the namespace with this class's loader pushed
  static  {
    try {
     initConstants();
     // Pushes thread bindings for the current namespace and for this class's loader, which load
     // relies on.
     clojure.lang.Compiler.pushNSandLoader(codec__init.class.getClassLoader());
     try {
       load();
     }
     finally {
      // Pops those bindings even when load throws, leaving the calling thread's bindings as they
      // were.
      Var.popThreadBindings();
     }
    }
    catch(Throwable t) {
     // Any failure here ends class initialization, so every later use of codec__init fails as
     // well.
     throw rethrow(t);
    }
    }

  public codec__init() {
   super();
  }
 }
