package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import fenvelix.client.proxy$io.netty.channel.SimpleChannelInboundHandler$0;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelPipeline;

/** initChannel: (this chn) adds a new handler from each fn in handlers, then the read-queue handler. */
public final class client$client$fn__3380 extends AFunction {
    final Object handlers;
    final Object queue;

    public client$client$fn__3380(Object handlers, Object queue) {
        this.handlers = handlers;
        this.queue = queue;
    }

    public Object invoke(Object self, Object chn) {
        ChannelPipeline pipeline = ((Channel) chn).pipeline();
        // Each handlers entry is a no-arg fn, called once for every new channel. Pipeline order
        // follows the order of handlers.
        for (ISeq s = RT.seq(handlers); s != null; s = s.next()) {
            pipeline.addLast((ChannelHandler) ((IFn) s.first()).invoke());
        }
        // false: no auto-release, the reader of the queue owns each message
        SimpleChannelInboundHandler$0 h = new SimpleChannelInboundHandler$0(false);
        IFn put = new client$client$fn__3380$fn__3383(queue);
        // One fn serves both methods, so a Throwable goes onto the queue in line with the
        // messages, and read! throws it.
        h.__initClojureFnMappings(RT.map("channelRead0", put, "exceptionCaught", put));
        // This handler is added last so it receives what every handler from the handlers list has
        // already decoded.
        return pipeline.addLast(h);
    }
}
