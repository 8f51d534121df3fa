package renviren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.buffer.ByteBuf;

import java.util.List;

/** decode: one step (header, topic, partition, message set), reading all before ctx or out change. */
public final class fetch_codec$fetch_response_decoder$fn__5124 extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.response", "checkpoint");
    public static final Var const__1 = RT.var("kafka-clj.response", "state");
    public static final Var const__2 = RT.var("kafka-clj.response", "->ResponseEnd");
    public static final Var const__3 = RT.var("kafka-clj.buff-utils", "read-short-string");
    public static final Var const__4 = RT.var("kafka-clj.fetch-codec", "read-message-set");
    public static final Keyword const__5 = RT.keyword(null, "header");
    public static final Keyword const__6 = RT.keyword(null, "topic");
    public static final Keyword const__7 = RT.keyword(null, "partition");
    public static final Keyword const__8 = RT.keyword(null, "messages");
    public static final Keyword const__9 = RT.keyword(null, "topics");
    public static final Keyword const__10 = RT.keyword(null, "partitions");
    public static final Keyword const__11 = RT.keyword(null, "size");
    public static final Keyword const__12 = RT.keyword(null, "error-code");
    final Object ctx;

    public fetch_codec$fetch_response_decoder$fn__5124(Object ctx) {
        this.ctx = ctx;
    }

    public Object invoke(Object self, Object c, Object in, Object out) {
        ByteBuf b = (ByteBuf) in;
        Atom a = (Atom) ctx;
        Object x = a.deref(), state = ((IFn) const__1.getRawRoot()).invoke(self), next = null;
        if (state == const__5) {
            long topics = b.skipBytes(8).readInt();
            a.reset(RT.map(const__9, topics + 1, const__10, 0L));
        } else if (state == const__6) {
            Object topic = ((IFn) const__3.getRawRoot()).invoke(b);
            long partitions = b.readInt();
            a.reset(RT.assoc(RT.assoc(x, const__6, topic), const__10, partitions));
        } else if (state == const__7) {
            long partition = b.readInt(), errorCode = b.readShort(), size = b.skipBytes(8).readInt();
            long left = RT.longCast(RT.get(x, const__10)) - 1;
            a.reset(RT.assoc(RT.assoc(RT.assoc(x, const__7, partition), const__11, size), const__10, left));
            if (errorCode != 0) {
                ((List) out).add(RT.map(const__6, RT.get(x, const__6), const__7, partition, const__12, errorCode));
            }
            next = size > 0 ? const__8 : null;
        } else {
            ByteBuf set = b.readSlice(RT.intCast(RT.get(x, const__11)));
            ((IFn) const__4.getRawRoot()).invoke(set, RT.get(x, const__6), RT.get(x, const__7), out);
        }
        if (next == null) {
            x = a.deref();
            long topics = RT.longCast(RT.get(x, const__9));
            if (RT.longCast(RT.get(x, const__10)) > 0) {
                next = const__7;
            } else if (topics > 1) {
                a.reset(RT.assoc(x, const__9, topics - 1));
                next = const__6;
            } else {
                ((List) out).add(((IFn) const__2.getRawRoot()).invoke());
                next = const__5;
            }
        }
        return ((IFn) const__0.getRawRoot()).invoke(self, next);
    }
}
