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
    public static final Var const__0 = RT.var("clojure.tools.logging.impl", "get-logger");
    public static final Var const__1 = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Var const__2 = RT.var("clojure.tools.logging.impl", "enabled?");
    public static final Var const__3 = RT.var("clojure.tools.logging", "log*");
    public static final Keyword const__4 = RT.keyword(null, "debug");
    public static final Object const__5 = Namespace.findOrCreate(Symbol.intern("kafka-clj.fetch-codec"));

    public Object invoke(Object self, Object ctx, Object msg) {
        Object logger = ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__5);
        if (RT.booleanCast(((IFn) const__2.getRawRoot()).invoke(logger, const__4))) {
            int n = msg instanceof ByteBuf ? ((ByteBuf) msg).readableBytes() : 0;
            ((IFn) const__3.getRawRoot()).invoke(logger, const__4, null, "read " + n + " bytes");
        }
        return ((ChannelHandlerContext) ctx).fireChannelRead(msg);
    }
}
