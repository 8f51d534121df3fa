/*
 * Captures a topic list and, given the outgoing ByteBuf, writes a size-prefixed metadata request
 * into it; get_metadata passes an instance to write!.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The Metadata request as a fn of the out ByteBuf, framed with with-size. */
public final class client$get_metadata$fn__4496 extends AFunction {
    public static final Var withSizeVar = RT.var("kafka-clj.buff-utils", "with-size");
    public static final Var writeMetadataRequestVar = RT.var("kafka-clj.client", "write-metadata-request");
    final Object topics;

    public client$get_metadata$fn__4496(Object topics) {
        this.topics = topics;
    }

    public Object invoke(Object out) {
        // The correlation id is fixed at 0, since get_metadata sends one request per client and
        // then closes it.
        return ((IFn) withSizeVar.getRawRoot()).invoke(out, writeMetadataRequestVar.getRawRoot(), 0L, topics);
    }
}
