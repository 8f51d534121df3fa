package meltabex.kafka;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** --repl starts the REPL; anything else prints the parse errors and the usage summary. */
public final class core$_main extends RestFn {
    public static final Var const__0 = RT.var("meltabex.kafka.core", "cmd");
    public static final Var const__1 = RT.var("meltabex.kafka.core", "run-repl");
    public static final Var const__2 = RT.var("clojure.core", "println");
    public static final Keyword const__3 = RT.keyword(null, "options");
    public static final Keyword const__4 = RT.keyword(null, "repl");
    public static final Keyword const__5 = RT.keyword(null, "errors");
    public static final Keyword const__6 = RT.keyword(null, "summary");

    public Object doInvoke(Object args) {
        Object opts = ((IFn) const__0.getRawRoot()).invoke(args);
        if (RT.booleanCast(RT.get(RT.get(opts, const__3), const__4))) {
            return ((IFn) const__1.getRawRoot()).invoke(opts);
        }
        IFn println = (IFn) const__2.getRawRoot();
        for (ISeq s = RT.seq(RT.get(opts, const__5)); s != null; s = s.next()) {
            println.invoke(s.first());
        }
        println.invoke("Usage: meltabex.kafka.core [options]");
        return println.invoke(RT.get(opts, const__6));
    }

    public int getRequiredArity() {
        return 0;
    }
}
