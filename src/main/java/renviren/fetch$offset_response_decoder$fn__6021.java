/*
 * The decode callback of the offset decoder: each call reads a whole Offsets response from the
 * buffer and adds the resulting map to out, which Netty passes downstream.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;

public final class fetch$offset_response_decoder$fn__6021 extends AFunction {
    public static final Var readOffsetResponseVar = RT.var("kafka-clj.fetch", "read-offset-response");

    public Object invoke(Object self, Object ctx, Object in, Object out) {
        ((List) out).add(((IFn) readOffsetResponseVar.getRawRoot()).invoke(in));
        return null;
    }
}
