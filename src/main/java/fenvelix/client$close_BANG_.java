/*
 * Tears down a client map made by client, waiting only for the channel close.
 */
package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;

/** Closes the channel, then shuts its event loop group down. */
public final class client$close_BANG_ extends AFunction {
    public static final Keyword channelKey = RT.keyword(null, "channel");
    public static final Keyword groupKey = RT.keyword(null, "group");

    public Object invoke(Object client) {
        ((Channel) RT.get(client, channelKey)).close().syncUninterruptibly();
        // The group is shut down only after the close has completed on its event loop. The
        // shutdown Future is returned without waiting on it.
        return ((EventLoopGroup) RT.get(client, groupKey)).shutdownGracefully();
    }
}
