/*
 * Holds one produce call's correlation id, topic, partition and payload, and given the outgoing
 * ByteBuf writes the size-prefixed produce request; produce hands an instance to write!.
 */
package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The Produce request as a fn of the out ByteBuf, framed with with-size. */
public final class client$produce$fn__4551 extends AFunction {
    public static final Var withSizeVar = RT.var("kafka-clj.buff-utils", "with-size");
    public static final Var writeProduceRequestVar = RT.var("kafka-clj.client", "write-produce-request");
    final Object correlationId, topic, partition, bts;

    public client$produce$fn__4551(Object correlationId, Object topic, Object partition, Object bts) {
        this.correlationId = correlationId;
        this.topic = topic;
        this.partition = partition;
        this.bts = bts;
    }

    public Object invoke(Object out) {
        // with-size applies write-produce-request to out followed by these four values, so their
        // order must match that function's parameters.
        return ((IFn) withSizeVar.getRawRoot()).invoke(out, writeProduceRequestVar.getRawRoot(), correlationId, topic, partition, bts);
    }
}
