/*
 * Builds a TCP client on Netty and returns it as a map that write!, read! and close! all take. The
 * handler factories come from the :handlers entry of conf, or default to byte-decoder and
 * byte-encoder. An unbounded queue is created here and handed to the initChannel fn, which puts
 * every inbound message and exception on it. Connecting waits for the result before returning.
 */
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
    public static final Keyword handlersKey = RT.keyword(null, "handlers");
    public static final Var byteDecoderVar = RT.var("clj-tcp.codec", "byte-decoder");
    public static final Var byteEncoderVar = RT.var("clj-tcp.codec", "byte-encoder");
    public static final Var exInfoVar = RT.var("clojure.core", "ex-info");
    public static final Keyword hostKey = RT.keyword(null, "host");
    public static final Keyword portKey = RT.keyword(null, "port");
    public static final Keyword channelKey = RT.keyword(null, "channel");
    public static final Keyword groupKey = RT.keyword(null, "group");
    public static final Keyword readQueueKey = RT.keyword(null, "read-queue");

    public Object invoke(Object host, Object port, Object conf) {
        Object handlers = RT.get(conf, handlersKey);
        if (handlers == null) {
            // These are the factory fns themselves, not handlers. initChannel calls each one per
            // channel, so every pipeline gets fresh handler instances.
            handlers = RT.vector(byteDecoderVar.getRawRoot(), byteEncoderVar.getRawRoot());
        }
        // With no bound the capacity is Integer.MAX_VALUE, so the handler's put does not block the
        // event loop while a reader falls behind.
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        ChannelInitializer$0 init = new ChannelInitializer$0();
        init.__initClojureFnMappings(RT.map("initChannel", new client$client$fn__3380(handlers, queue)));
        NioEventLoopGroup group = new NioEventLoopGroup();
        try {
            ChannelFuture f = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(init)
                    .connect((String) host, RT.intCast(port)).awaitUninterruptibly();
            if (!f.isSuccess()) {
                throw (RuntimeException) ((IFn) exInfoVar.getRawRoot()).invoke("Could not connect to " + host + ":" + port,
                        RT.map(hostKey, host, portKey, port), f.cause());
            }
            return RT.map(channelKey, f.channel(), groupKey, group, readQueueKey, queue);
        } catch (Throwable e) {
            group.shutdownGracefully();
            throw Util.sneakyThrow(e);
        }
    }
}
