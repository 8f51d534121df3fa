package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import io.netty.channel.Channel;

/** Writes and flushes msg through the pipeline's encoders and waits; a failed write throws its cause. */
public final class client$write_BANG_ extends AFunction {
    public static final Keyword channelKey = RT.keyword(null, "channel");

    public Object invoke(Object client, Object msg) {
        // The call blocks until the write completes, and a failure rethrows its cause. Interrupts
        // do not end the wait.
        return ((Channel) RT.get(client, channelKey)).writeAndFlush(msg).syncUninterruptibly();
    }
}
