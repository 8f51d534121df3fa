package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import clojure.lang.Volatile;

import io.netty.buffer.ByteBuf;

import java.util.List;

/** :partition step: partition, error code, offset; emits a ProduceResponse, and ResponseEnd after the last one. */
public final class response$produce_response_decoder$fn__4440$fn__4446 extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.response", "->ProduceResponse");
    public static final Var const__1 = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Keyword const__2 = RT.keyword(null, "correlation-id");
    public static final Keyword const__3 = RT.keyword(null, "topic");
    public static final Keyword const__4 = RT.keyword(null, "topics");
    public static final Keyword const__5 = RT.keyword(null, "partitions");
    public static final Keyword const__6 = RT.keyword(null, "partition");
    public static final Keyword const__7 = RT.keyword(null, "header");
    public final Object acc;
    public final Object in;

    public response$produce_response_decoder$fn__4440$fn__4446(Object acc, Object in) {
        this.acc = acc;
        this.in = in;
    }

    public Object invoke(Object out) {
        ByteBuf b = (ByteBuf) in;
        long partition = b.readInt(), errorCode = b.readShort(), offset = b.readLong();
        Object m = ((Volatile) acc).deref();
        ((List) out).add(((IFn) const__0.getRawRoot()).invoke(RT.get(m, const__2), RT.get(m, const__3), partition, errorCode, offset));
        long partitions = RT.longCast(RT.get(m, const__5)) - 1;
        ((Volatile) acc).reset(RT.assoc(m, const__5, partitions));
        if (partitions > 0) {
            return const__6;
        }
        if (RT.longCast(RT.get(m, const__4)) > 0) {
            return const__3;
        }
        ((List) out).add(((IFn) const__1.getRawRoot()).invoke());
        return const__7;
    }
}
