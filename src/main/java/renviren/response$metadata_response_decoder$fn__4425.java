/*
 * Adds one decoded metadata map to out per call.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;

/** The decode body, called as (this ctx in out). */
public final class response$metadata_response_decoder$fn__4425 extends AFunction {
    public static final Var readMetadataResponseVar = RT.var("kafka-clj.response", "read-metadata-response");

    public Object invoke(Object self, Object ctx, Object in, Object out) {
        // Nothing is added until read-metadata-response has read the whole response, so when bytes
        // run short the replaying decoder re-runs the read with out untouched.
        return ((List) out).add(((IFn) readMetadataResponseVar.getRawRoot()).invoke(in));
    }
}
