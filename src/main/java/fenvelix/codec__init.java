package fenvelix;

public class codec__init {
   public static clojure.lang.Var const__0;
   public static clojure.lang.AFn const__1;
   public static clojure.lang.AFn const__2;
   public static clojure.lang.Var const__3;
   public static clojure.lang.Keyword const__4;
   public static clojure.lang.Keyword const__5;
   public static Object const__6;
   public static clojure.lang.Keyword const__7;
   public static Object const__8;
   public static clojure.lang.Keyword const__9;
   public static Object const__10;
   public static clojure.lang.Keyword const__11;
   public static clojure.lang.Var const__12;
   public static clojure.lang.Var const__13;
   public static Object const__14;
   public static Object const__15;
   public static Object const__16;
   public static clojure.lang.AFn const__17;
   public static clojure.lang.Var const__18;
   public static Object const__19;
   public static Object const__20;
   public static clojure.lang.AFn const__21;
   public static clojure.lang.Var const__22;
   public static Object const__23;
   public static Object const__24;
   public static clojure.lang.AFn const__25;
   public static clojure.lang.Var const__26;
   public static Object const__27;
   public static Object const__28;
   public static clojure.lang.AFn const__29;

   /**
    * Fills every constant field; load() reads them, so this must run before it, as the static
    * initializer ensures.
    */
   public static void __init0() {
    try {
      const__0 = ((clojure.lang.Var)(clojure.lang.RT.var("clojure.core", "in-ns")));
      const__1 = ((clojure.lang.AFn)(clojure.lang.Symbol.intern((java.lang.String)null, "clj-tcp.codec")));
      const__2 = ((clojure.lang.AFn)(clojure.lang.Symbol.intern((java.lang.String)null, "clojure.core")));
      const__3 = ((clojure.lang.Var)(clojure.lang.RT.var("clj-tcp.codec", "buffer->bytes")));
      const__4 = ((clojure.lang.Keyword)(clojure.lang.RT.keyword((java.lang.String)null, "file")));
      const__5 = ((clojure.lang.Keyword)(clojure.lang.RT.keyword((java.lang.String)null, "column")));
      // Boxed numbers here are column and line values placed into each var's metadata map below.
      const__6 = ((Object)1);
      const__7 = ((clojure.lang.Keyword)(clojure.lang.RT.keyword((java.lang.String)null, "line")));
      const__8 = ((Object)16);
      const__9 = ((clojure.lang.Keyword)(clojure.lang.RT.keyword((java.lang.String)null, "arglists")));
      // Arglists for buffer->bytes: a single arity taking buff, type-hinted as ByteBuf.
      const__10 = ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector(((Object)(((clojure.lang.IObj)(clojure.lang.Symbol.intern((java.lang.String)null, "buff"))).withMeta(((clojure.lang.IPersistentMap)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "tag"))), ((Object)(clojure.lang.Symbol.intern((java.lang.String)null, "ByteBuf"))))))))))))))));
      const__11 = ((clojure.lang.Keyword)(clojure.lang.RT.keyword((java.lang.String)null, "tag")));
      const__12 = ((clojure.lang.Var)(clojure.lang.RT.var("clojure.core", "bytes")));
      const__13 = ((clojure.lang.Var)(clojure.lang.RT.var("clj-tcp.codec", "bytes->buffer")));
      const__14 = ((Object)22);
      const__15 = ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector(((Object)(((clojure.lang.IObj)(clojure.lang.Symbol.intern((java.lang.String)null, "buff"))).withMeta(((clojure.lang.IPersistentMap)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "tag"))), ((Object)(clojure.lang.Symbol.intern((java.lang.String)null, "ByteBuf"))))))))), ((Object)(((clojure.lang.IObj)(clojure.lang.Symbol.intern((java.lang.String)null, "bts"))).withMeta(((clojure.lang.IPersistentMap)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "tag"))), ((Object)(clojure.lang.Symbol.intern((java.lang.String)null, "bytes"))))))))))))))));
      // Resolved by name at class init, so the ByteBuf class must be on the classpath or loading
      // fails here.
      const__16 = ((Object)(Class.forName("io.netty.buffer.ByteBuf")));
      // Full metadata for bytes->buffer, built once: arglists, column 1, line 22, file, and a
      // ByteBuf return tag.
      const__17 = ((clojure.lang.AFn)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "arglists"))), ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector(((Object)(((clojure.lang.IObj)(clojure.lang.Symbol.intern((java.lang.String)null, "buff"))).withMeta(((clojure.lang.IPersistentMap)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "tag"))), ((Object)(clojure.lang.Symbol.intern((java.lang.String)null, "ByteBuf"))))))))), ((Object)(((clojure.lang.IObj)(clojure.lang.Symbol.intern((java.lang.String)null, "bts"))).withMeta(((clojure.lang.IPersistentMap)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "tag"))), ((Object)(clojure.lang.Symbol.intern((java.lang.String)null, "bytes")))))))))))))))), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "column"))), ((Object)1), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "line"))), ((Object)22), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "file"))), ((Object)"fenvelix/codec.clj"), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "tag"))), ((Object)(Class.forName("io.netty.buffer.ByteBuf"))))));
      const__18 = ((clojure.lang.Var)(clojure.lang.RT.var("clj-tcp.codec", "default-encoder")));
      const__19 = ((Object)30);
      // Two arities for default-encoder: no arguments, or prever-direct hinted as Boolean.
      const__20 = ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector())), ((Object)(clojure.lang.RT.vector(((Object)(((clojure.lang.IObj)(clojure.lang.Symbol.intern((java.lang.String)null, "prever-direct"))).withMeta(((clojure.lang.IPersistentMap)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "tag"))), ((Object)(clojure.lang.Symbol.intern((java.lang.String)null, "Boolean"))))))))))))))));
      const__21 = ((clojure.lang.AFn)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "arglists"))), ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector())), ((Object)(clojure.lang.RT.vector(((Object)(((clojure.lang.IObj)(clojure.lang.Symbol.intern((java.lang.String)null, "prever-direct"))).withMeta(((clojure.lang.IPersistentMap)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "tag"))), ((Object)(clojure.lang.Symbol.intern((java.lang.String)null, "Boolean")))))))))))))))), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "column"))), ((Object)1), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "line"))), ((Object)30), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "file"))), ((Object)"fenvelix/codec.clj"))));
      const__22 = ((clojure.lang.Var)(clojure.lang.RT.var("clj-tcp.codec", "byte-decoder")));
      const__23 = ((Object)50);
      const__24 = ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector()))))));
      const__25 = ((clojure.lang.AFn)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "arglists"))), ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector())))))), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "column"))), ((Object)1), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "line"))), ((Object)50), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "file"))), ((Object)"fenvelix/codec.clj"))));
      const__26 = ((clojure.lang.Var)(clojure.lang.RT.var("clj-tcp.codec", "byte-encoder")));
      const__27 = ((Object)57);
      const__28 = ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector()))))));
      const__29 = ((clojure.lang.AFn)(clojure.lang.RT.map(((Object)(clojure.lang.RT.keyword((java.lang.String)null, "arglists"))), ((Object)(clojure.lang.PersistentList.create(java.util.Arrays.asList(((Object)(clojure.lang.RT.vector())))))), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "column"))), ((Object)1), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "line"))), ((Object)57), ((Object)(clojure.lang.RT.keyword((java.lang.String)null, "file"))), ((Object)"fenvelix/codec.clj"))));
     }
    catch(Throwable t) {
     // Passes the original throwable on unwrapped; rethrow's unchecked cast lets checked
     // exceptions escape without a throws clause.
     throw rethrow(t);
    }
    }

   /**
    * Switches to the clj-tcp.codec namespace, then defines each var by setting its metadata and
    * binding its root fn, in that order.
    */
   public static void load() {
    try {
      ((clojure.lang.IFn)(const__0.getRawRoot())).invoke(const__1);;
      ((clojure.lang.IFn)(new fenvelix.codec$loading__4910__auto__())).invoke();;
      // Register the namespace unless it is clojure.core itself
      if(!(const__1.equals(const__2)))
       {
       // Runs inside an STM transaction because it changes shared namespace state.
       clojure.lang.LockingTransaction.runInTransaction((java.util.concurrent.Callable)(new fenvelix.codec$fn__3289()));;
       }
      // Metadata for buffer->bytes is assembled here because its tag is the current root of
      // clojure.core/bytes, read at load time.
      const__3.setMeta(((clojure.lang.IPersistentMap)(clojure.lang.RT.mapUniqueKeys(((Object)(const__4)), ((Object)"fenvelix/codec.clj"), ((Object)(const__5)), ((Object)const__6), ((Object)(const__7)), ((Object)const__8), ((Object)(const__9)), ((Object)const__10), ((Object)(const__11)), ((Object)(const__12.getRawRoot()))))));
      const__3.bindRoot((new fenvelix.codec$buffer__GT_bytes()));;
      // Metadata is set before bindRoot so the var carries its arglists and file position once it
      // holds a function.
      const__13.setMeta(((clojure.lang.IPersistentMap)const__17));
      const__13.bindRoot((new fenvelix.codec$bytes__GT_buffer()));;
      const__18.setMeta(((clojure.lang.IPersistentMap)const__21));
      const__18.bindRoot((new fenvelix.codec$default_encoder()));;
      const__22.setMeta(((clojure.lang.IPersistentMap)const__25));
      const__22.bindRoot((new fenvelix.codec$byte_decoder()));;
      const__26.setMeta(((clojure.lang.IPersistentMap)const__29));
      const__26.bindRoot((new fenvelix.codec$byte_encoder()));;
    }
    catch(Throwable t) {
     throw rethrow(t);
    }
    }

   /**
    * Never returns normally; the return type only lets callers write "throw rethrow(t)" so the
    * compiler sees the branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
   }

  // Builds the constants, then loads the namespace with this class's loader pushed
  static  {
    try {{
     __init0();
     // Pushes thread bindings for the namespace and class loader; the finally block must pop them
     // even if load() throws.
     clojure.lang.Compiler.pushNSandLoader( codec__init.class.getClassLoader());
     try {{
       load();
       }
     }
     finally {
      clojure.lang.Var.popThreadBindings();
     }}
    }
    catch(Throwable t) {
     throw rethrow(t);
    }
    }

  public codec__init() {
   super();
  }
 }
