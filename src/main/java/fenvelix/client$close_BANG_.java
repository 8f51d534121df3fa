package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;

/** Closes the channel, then shuts its event loop group down. */
public final class client$close_BANG_ extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "channel");
    public static final Keyword const__1 = RT.keyword(null, "group");

    public Object invoke(Object client) {
        ((Channel) RT.get(client, const__0)).close().syncUninterruptibly();
        return ((EventLoopGroup) RT.get(client, const__1)).shutdownGracefully();
    }
}
