package renviren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import clojure.lang.Volatile;

import io.netty.buffer.ByteBuf;

import java.util.List;

/** :topic step: topic name, partition count; next :partition (or the next topic or header when it has none). */
public final class response$produce_response_decoder$fn__4440$fn__4444 extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.buff-utils", "read-short-string");
    public static final Var const__1 = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Keyword const__2 = RT.keyword(null, "topics");
    public static final Keyword const__3 = RT.keyword(null, "topic");
    public static final Keyword const__4 = RT.keyword(null, "partitions");
    public static final Keyword const__5 = RT.keyword(null, "partition");
    public static final Keyword const__6 = RT.keyword(null, "header");
    public final Object acc;
    public final Object in;

    public response$produce_response_decoder$fn__4440$fn__4444(Object acc, Object in) {
        this.acc = acc;
        this.in = in;
    }

    public Object invoke(Object out) {
        Object topic = ((IFn) const__0.getRawRoot()).invoke(in);
        long partitions = ((ByteBuf) in).readInt();
        Object m = ((Volatile) acc).deref();
        long topics = RT.longCast(RT.get(m, const__2)) - 1;
        ((Volatile) acc).reset(RT.assoc(RT.assoc(RT.assoc(m, const__3, topic), const__2, topics), const__4, partitions));
        if (partitions > 0) {
            return const__5;
        }
        if (topics > 0) {
            return const__3;
        }
        ((List) out).add(((IFn) const__1.getRawRoot()).invoke());
        return const__6;
    }
}
