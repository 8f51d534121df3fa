package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The next message from the read queue, waiting for it; nil when timeout-ms passes first; a queued Throwable is thrown. */
public final class client$read_BANG_ extends AFunction {
    public static final Keyword readQueueKey = RT.keyword(null, "read-queue");

    public Object invoke(Object client) {
        // With no timeout, the call waits indefinitely.
        return invoke(client, null);
    }

    public Object invoke(Object client, Object timeoutMs) {
        BlockingQueue q = (BlockingQueue) RT.get(client, readQueueKey);
        try {
            // A LinkedBlockingQueue never holds nil, so nil from poll always means the timeout
            // passed. A timeout of 0 or less returns at once.
            Object v = timeoutMs == null ? q.take() : q.poll(RT.longCast(timeoutMs), TimeUnit.MILLISECONDS);
            if (v instanceof Throwable) {
                // Errors come back in arrival order, after any messages queued before them.
                throw Util.sneakyThrow((Throwable) v);
            }
            return v;
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
