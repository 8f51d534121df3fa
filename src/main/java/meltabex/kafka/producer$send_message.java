package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Sends one message, {:topic "t" :bts bytes}; returns its offset. */
public final class producer$send_message extends AFunction {
    public static final Var const__0 = RT.var("kafka-clj.client", "send-bytes");
    public static final Keyword const__1 = RT.keyword(null, "topic");
    public static final Keyword const__2 = RT.keyword(null, "bts");

    public Object invoke(Object producer, Object message) {
        return ((IFn) const__0.getRawRoot()).invoke(producer, RT.get(message, const__1), RT.get(message, const__2));
    }
}
