package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.util.concurrent.BlockingQueue;

/** channelRead0 and exceptionCaught: (this ctx x) puts the message or the Throwable on the read queue. */
public final class client$client$fn__3380$fn__3383 extends AFunction {
    final Object queue;

    public client$client$fn__3380$fn__3383(Object queue) {
        this.queue = queue;
    }

    /**
     * put waits only when a bounded queue is full, and client always passes an unbounded one. An
     * interrupt is rethrown unchecked.
     */
    public Object invoke(Object self, Object ctx, Object x) {
        try {
            ((BlockingQueue) queue).put(x);
            return null;
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
