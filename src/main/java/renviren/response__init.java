/*
 * Loads the kafka-clj.response namespace. The static initializer builds the symbols, keywords,
 * vars and metadata maps, then pushes namespace and class loader bindings and runs load. load
 * switches to the namespace with in-ns and runs its loading and setup functions. It then attaches
 * each defined var's metadata and binds the var's root to a new function object. The bindings are
 * popped even if load fails, and any failure escapes the static initializer.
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

public class response__init {
/**
 * in-ns must run first so that later definitions land in kafka-clj.response, and initConstants
 * must already have filled the static fields that the var and metadata steps read.
 */
public static void load() throws Exception {
	((IFn) inNsVar.getRawRoot()).invoke(responseNamespaceSymbol);
	new response$loading__4910__auto__().invoke();
	// The transaction runs only when the namespace symbol differs from clojure.core; with the
	// symbols set in initConstants the test is true.
	if (!responseNamespaceSymbol.equals(coreNamespaceSymbol)) {
		LockingTransaction.runInTransaction(new response$fn__4368());
	}
	new response$fn__4371().invoke();
	new response$fn__4386().invoke();
	// setMeta replaces the var's whole metadata with the map built in initConstants, and bindRoot
	// then makes the new function instance the value seen by threads without their own binding.
	errorPredicateVar.setMeta((IPersistentMap) errorPredicateMeta);
	errorPredicateVar.bindRoot(new response$error_QMARK_());
	new response$fn__4416().invoke();
	readMetadataResponseVar.setMeta((IPersistentMap) readMetadataMeta);
	readMetadataResponseVar.bindRoot(new response$read_metadata_response());
	metadataDecoderVar.setMeta((IPersistentMap) metadataDecoderMeta);
	metadataDecoderVar.bindRoot(new response$metadata_response_decoder());
	transformVar.setMeta((IPersistentMap) transformMeta);
	transformVar.bindRoot(new response$transform());
	checkpointVar.setMeta((IPersistentMap) checkpointMeta);
	checkpointVar.bindRoot(new response$checkpoint());
	stateVar.setMeta((IPersistentMap) stateMeta);
	stateVar.bindRoot(new response$state());
	produceDecoderVar.setMeta((IPersistentMap) produceDecoderMeta);
	produceDecoderVar.bindRoot(new response$produce_response_decoder());
}
/**
 * Interned symbols that load compares to decide whether the namespace being loaded is
 * clojure.core.
 */
public static AFn responseNamespaceSymbol;
public static AFn coreNamespaceSymbol;
public static Var inNsVar;
public static Var errorPredicateVar;
public static Keyword fileKey;
public static Keyword columnKey;
/**
 * Column 1 is shared by all seven metadata maps.
 */
public static Object columnValue;
public static Keyword lineKey;
/**
 * Each Line field holds the source line of the matching definition in renviren/response.clj. For
 * example, error? is defined on line 15.
 */
public static Object errorPredicateLine;
/**
 * Key whose value lists one parameter vector per arity, as held in the Arglists fields.
 */
public static Keyword arglistsKey;
public static Object errorPredicateArglists;
public static AFn errorPredicateMeta;
public static Var readMetadataResponseVar;
public static Object readMetadataLine;
public static Object readMetadataArglists;
public static AFn readMetadataMeta;
public static Var metadataDecoderVar;
public static Object metadataDecoderLine;
public static Object metadataDecoderArglists;
public static AFn metadataDecoderMeta;
public static Var transformVar;
public static Object transformLine;
public static Object transformArglists;
public static AFn transformMeta;
public static Var checkpointVar;
public static Object checkpointLine;
public static Object checkpointArglists;
public static AFn checkpointMeta;
public static Var stateVar;
public static Object stateLine;
public static Object stateArglists;
public static AFn stateMeta;
public static Var produceDecoderVar;
public static Object produceDecoderLine;
public static Object produceDecoderArglists;
public static AFn produceDecoderMeta;
static {
	// Static initializers cannot throw checked exceptions, so anything caught goes through
	// rethrow, which throws it unchanged; the JVM then wraps any non-Error throwable in
	// ExceptionInInitializerError.
	try {
		initConstants();
		// Pushes thread-local bindings for the namespace and class loader, so in-ns inside load
		// changes only this thread's binding; the pop in finally restores them.
		clojure.lang.Compiler.pushNSandLoader(response__init.class.getClassLoader());
		try {
			load();
		} finally {
			Var.popThreadBindings();
		}
	} catch (Throwable e) {
		throw rethrow(e);
	}
}
public static void initConstants() {
	responseNamespaceSymbol = Symbol.intern(null, "kafka-clj.response");
	coreNamespaceSymbol = Symbol.intern(null, "clojure.core");
	inNsVar = RT.var("clojure.core", "in-ns");
	errorPredicateVar = RT.var("kafka-clj.response", "error?");
	fileKey = RT.keyword(null, "file");
	columnKey = RT.keyword(null, "column");
	columnValue = 1;
	lineKey = RT.keyword(null, "line");
	errorPredicateLine = 15;
	arglistsKey = RT.keyword(null, "arglists");
	// A list holding one vector means a single arity: error? takes one parameter, error-code.
	errorPredicateArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "error-code"))));
	errorPredicateMeta = (AFn) RT.map(arglistsKey, errorPredicateArglists, columnKey, columnValue, lineKey, errorPredicateLine, fileKey, "renviren/response.clj");
	readMetadataResponseVar = RT.var("kafka-clj.response", "read-metadata-response");
	readMetadataLine = 35;
	// The in parameter carries :tag ByteBuf metadata, a type hint kept in the arglists.
	readMetadataArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "in")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuf"))))));
	readMetadataMeta = (AFn) RT.map(arglistsKey, readMetadataArglists, columnKey, columnValue, lineKey, readMetadataLine, fileKey, "renviren/response.clj");
	metadataDecoderVar = RT.var("kafka-clj.response", "metadata-response-decoder");
	metadataDecoderLine = 88;
	// An empty vector means metadata-response-decoder takes no arguments.
	metadataDecoderArglists = PersistentList.create(Arrays.asList(RT.vector()));
	metadataDecoderMeta = (AFn) RT.map(arglistsKey, metadataDecoderArglists, columnKey, columnValue, lineKey, metadataDecoderLine, fileKey, "renviren/response.clj");
	transformVar = RT.var("kafka-clj.response", "transform");
	transformLine = 106;
	// transform has one arity of three parameters: state, state-transformers and out.
	transformArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "state"), Symbol.intern(null, "state-transformers"), Symbol.intern(null, "out"))));
	transformMeta = (AFn) RT.map(arglistsKey, transformArglists, columnKey, columnValue, lineKey, transformLine, fileKey, "renviren/response.clj");
	checkpointVar = RT.var("kafka-clj.response", "checkpoint");
	checkpointLine = 110;
	// decoder is tagged SafeReplayingDecoder, while s carries no tag.
	checkpointArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "decoder")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "SafeReplayingDecoder"))), Symbol.intern(null, "s"))));
	checkpointMeta = (AFn) RT.map(arglistsKey, checkpointArglists, columnKey, columnValue, lineKey, checkpointLine, fileKey, "renviren/response.clj");
	stateVar = RT.var("kafka-clj.response", "state");
	stateLine = 113;
	stateArglists = PersistentList.create(Arrays.asList(RT.vector(((IObj) Symbol.intern(null, "decoder")).withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "SafeReplayingDecoder"))))));
	stateMeta = (AFn) RT.map(arglistsKey, stateArglists, columnKey, columnValue, lineKey, stateLine, fileKey, "renviren/response.clj");
	produceDecoderVar = RT.var("kafka-clj.response", "produce-response-decoder");
	produceDecoderLine = 119;
	produceDecoderArglists = PersistentList.create(Arrays.asList(RT.vector()));
	produceDecoderMeta = (AFn) RT.map(arglistsKey, produceDecoderArglists, columnKey, columnValue, lineKey, produceDecoderLine, fileKey, "renviren/response.clj");
}
// Rethrows any throwable without declaring it as checked.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The unchecked cast to T lets a caller write throw rethrow(e) while the original throwable,
	// not a RuntimeException, is what propagates; the declared return value is never produced.
	throw (T) thrown;
}
}
