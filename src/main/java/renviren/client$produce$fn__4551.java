package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The Produce request as a fn of the out ByteBuf, framed with with-size. */
public final class client$produce$fn__4551 extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.buff-utils", "with-size");
    public static final Var const__1 = RT.var("kafka-clj.client", "write-produce-request");
    final Object correlation_id, topic, partition, bts;

    public client$produce$fn__4551(Object correlation_id, Object topic, Object partition, Object bts) {
        this.correlation_id = correlation_id;
        this.topic = topic;
        this.partition = partition;
        this.bts = bts;
    }

    public Object invoke(Object out) {
        return ((IFn) const__0.getRawRoot()).invoke(out, const__1.getRawRoot(), correlation_id, topic, partition, bts);
    }
}
