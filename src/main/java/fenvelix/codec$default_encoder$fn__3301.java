/*
 * Picks how to write an outbound message into the out ByteBuf, case by case.
 */
package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** encode of default-encoder: (this ctx msg out). */
public final class codec$default_encoder$fn__3301 extends AFunction {
    public static final Var bytesToBufferVar = RT.var("clj-tcp.codec", "bytes->buffer");

    public Object invoke(Object self, Object ctx, Object msg, Object out) {
        // A byte[] is copied in through bytes->buffer. This is tested before the fn case.
        if (msg instanceof byte[]) {
            return ((IFn) bytesToBufferVar.getRawRoot()).invoke(out, msg);
        }
        if (msg instanceof IFn) {
            // A fn message writes itself: it gets the out ByteBuf and writes into it.
            return ((IFn) msg).invoke(out);
        }
        // Any other type fails the write with an IllegalArgumentException that names its class.
        throw new IllegalArgumentException("default-encoder cannot encode a message of type " + msg.getClass().getName());
    }
}
