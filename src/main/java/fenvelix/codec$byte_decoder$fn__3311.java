/*
 * Turns all readable bytes of the input buffer into one byte[] through buffer->bytes and adds it
 * to out. Each decode call therefore emits a single message of whatever has arrived, with no
 * framing.
 */
package fenvelix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.List;

/** decode of byte-decoder: (this ctx in out). */
public final class codec$byte_decoder$fn__3311 extends AFunction {
    public static final Var bufferToBytesVar = RT.var("clj-tcp.codec", "buffer->bytes");

    public Object invoke(Object self, Object ctx, Object in, Object out) {
        return ((List) out).add(((IFn) bufferToBytesVar.getRawRoot()).invoke(in));
    }
}
