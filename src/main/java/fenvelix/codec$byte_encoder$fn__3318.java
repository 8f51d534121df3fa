/*
 * Passes out and msg to bytes->buffer in that order, buffer first. msg must be a byte[] for the
 * cast there to pass. The result is the out ByteBuf.
 */
package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** encode of byte-encoder: (this ctx msg out). */
public final class codec$byte_encoder$fn__3318 extends AFunction {
    public static final Var bytesToBufferVar = RT.var("clj-tcp.codec", "bytes->buffer");

    public Object invoke(Object self, Object ctx, Object msg, Object out) {
        return ((IFn) bytesToBufferVar.getRawRoot()).invoke(out, msg);
    }
}
