/*
 * Fetches metadata by trying the bootstrap brokers one at a time. For each one it opens a TCP
 * client whose handlers decode metadata responses, writes one request, waits for a decoded reply
 * and closes the client. The first non-nil reply is returned. A thrown error or a nil read moves
 * on to the next broker, and once the list is used up an ex-info carries the list and the last
 * error. connect and topic_partitions both call this.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** Asks each broker in turn for metadata of topics until one answers (10 s each); none answering throws, naming them. */
public final class client$get_metadata extends AFunction {
    public static final Var clientVar = RT.var("clj-tcp.client", "client");
    public static final Var writeVar = RT.var("clj-tcp.client", "write!");
    public static final Var readVar = RT.var("clj-tcp.client", "read!");
    public static final Var closeVar = RT.var("clj-tcp.client", "close!");
    public static final Var metadataResponseDecoderVar = RT.var("kafka-clj.response", "metadata-response-decoder");
    public static final Var defaultEncoderVar = RT.var("clj-tcp.codec", "default-encoder");
    public static final Var exInfoVar = RT.var("clojure.core", "ex-info");
    public static final Keyword handlersKey = RT.keyword(null, "handlers");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword brokersKey = RT.keyword(null, "brokers");

    public Object invoke(Object bootstrapBrokers, Object topics) {
        // The decoder comes before the default encoder in the handlers vector. One conf serves
        // every broker, and cause holds only the latest failure.
        Object conf = RT.map(handlersKey, RT.vector(metadataResponseDecoderVar.getRawRoot(), defaultEncoderVar.getRawRoot())), cause = null;
        for (ISeq s = RT.seq(bootstrapBrokers); s != null; s = s.next()) {
            Object c = null;
            try {
                c = ((IFn) clientVar.getRawRoot()).invoke(RT.get(s.first(), hostKey), RT.get(s.first(), portKey), conf);
                ((IFn) writeVar.getRawRoot()).invoke(c, new client$get_metadata$fn__4496(topics));
                Object response = ((IFn) readVar.getRawRoot()).invoke(c, 10000L);
                // A nil read leaves cause unchanged, so the final exception may carry an earlier
                // broker's error, or none at all.
                if (response != null) {
                    return response;
                }
            } catch (Throwable t) {
                cause = t;
            } finally {
                // Also runs after a successful return, once the response is taken; c is still null
                // when the client itself could not be made.
                if (c != null) {
                    ((IFn) closeVar.getRawRoot()).invoke(c);
                }
            }
        }
        // An empty or nil broker list skips the loop and throws at once, with a null cause.
        throw Util.sneakyThrow((Throwable) ((IFn) exInfoVar.getRawRoot()).invoke("No broker answered a metadata request, tried: "
                + RT.printString(bootstrapBrokers), RT.map(brokersKey, bootstrapBrokers), cause));
    }
}
