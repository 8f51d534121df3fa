package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import clojure.lang.Volatile;

import io.netty.buffer.ByteBuf;

import java.util.List;

/** :header step: size, correlation id, topic count; next :topic (or the end of an empty response). */
public final class response$produce_response_decoder$fn__4440$fn__4442 extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Keyword const__1 = RT.keyword(null, "correlation-id");
    public static final Keyword const__2 = RT.keyword(null, "topics");
    public static final Keyword const__3 = RT.keyword(null, "topic");
    public static final Keyword const__4 = RT.keyword(null, "header");
    public final Object acc;
    public final Object in;

    public response$produce_response_decoder$fn__4440$fn__4442(Object acc, Object in) {
        this.acc = acc;
        this.in = in;
    }

    public Object invoke(Object out) {
        ByteBuf b = (ByteBuf) in;
        b.readInt();
        long correlationId = b.readInt(), topics = b.readInt();
        if (topics > 0) {
            ((Volatile) acc).reset(RT.mapUniqueKeys(const__1, correlationId, const__2, topics));
            return const__3;
        }
        ((List) out).add(((IFn) const__0.getRawRoot()).invoke());
        return const__4;
    }
}
