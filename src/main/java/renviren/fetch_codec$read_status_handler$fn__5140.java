/*
 * Called as (this ctx msg) on each inbound read. It looks up a logger for the
 * kafka-clj.fetch-codec namespace through the current logger factory and passes the message along
 * whether or not it logs.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

/** channelRead: (log/debug "read" n "bytes"), then the read goes on unchanged. */
public final class fetch_codec$read_status_handler$fn__5140 extends AFunction {
    public static final Var getLoggerVar = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var loggerFactoryVar = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Var enabledPredicateVar = RT.var("clojure.tools.logging.impl", "enabled?");
    public static final Var logVar = RT.var("clojure.tools.logging", "log*");
    public static final Keyword debugKey = RT.keyword(null, "debug");
    public static final Object fetchCodecNamespace = Namespace.findOrCreate(Symbol.intern("kafka-clj.fetch-codec"));

    public Object invoke(Object self, Object ctx, Object msg) {
        // The logger is looked up again on every read, so a rebound *logger-factory* takes effect
        // on the next message.
        Object logger = ((IFn) getLoggerVar.getRawRoot()).invoke(loggerFactoryVar.get(), fetchCodecNamespace);
        if (RT.booleanCast(((IFn) enabledPredicateVar.getRawRoot()).invoke(logger, debugKey))) {
            // The count is computed only when debug is enabled; a message that is not a ByteBuf
            // counts as 0.
            int n = msg instanceof ByteBuf ? ((ByteBuf) msg).readableBytes() : 0;
            ((IFn) logVar.getRawRoot()).invoke(logger, debugKey, null, "read " + n + " bytes");
        }
        // Without fireChannelRead the message would go no further down the pipeline.
        return ((ChannelHandlerContext) ctx).fireChannelRead(msg);
    }
}
