package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import fenvelix.client.proxy$io.netty.channel.ChannelInitializer$0;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connects to host:port; returns {:channel :group :read-queue}. A failed connect shuts the group
 * down and throws ex-info naming host and port.
 */
public final class client$client extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "handlers");
    public static final Var const__1 = RT.var("clj-tcp.codec", "byte-decoder");
    public static final Var const__2 = RT.var("clj-tcp.codec", "byte-encoder");
    public static final Var const__3 = RT.var("clojure.core", "ex-info");
    public static final Keyword const__4 = RT.keyword(null, "host");
    public static final Keyword const__5 = RT.keyword(null, "port");
    public static final Keyword const__6 = RT.keyword(null, "channel");
    public static final Keyword const__7 = RT.keyword(null, "group");
    public static final Keyword const__8 = RT.keyword(null, "read-queue");

    public Object invoke(Object host, Object port, Object conf) {
        Object handlers = RT.get(conf, const__0);
        if (handlers == null) {
            handlers = RT.vector(const__1.getRawRoot(), const__2.getRawRoot());
        }
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        ChannelInitializer$0 init = new ChannelInitializer$0();
        init.__initClojureFnMappings(RT.map("initChannel", new client$client$fn__3380(handlers, queue)));
        NioEventLoopGroup group = new NioEventLoopGroup();
        try {
            ChannelFuture f = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(init)
                    .connect((String) host, RT.intCast(port)).awaitUninterruptibly();
            if (!f.isSuccess()) {
                throw (RuntimeException) ((IFn) const__3.getRawRoot()).invoke("Could not connect to " + host + ":" + port,
                        RT.map(const__4, host, const__5, port), f.cause());
            }
            return RT.map(const__6, f.channel(), const__7, group, const__8, queue);
        } catch (Throwable e) {
            group.shutdownGracefully();
            throw Util.sneakyThrow(e);
        }
    }
}
