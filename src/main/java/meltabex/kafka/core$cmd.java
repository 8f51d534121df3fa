package meltabex.kafka;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Parses the command line with tools.cli; the one option is --repl. */
public final class core$cmd extends AFunction {
    public static final Var parseOptsVar = RT.var("clojure.tools.cli", "parse-opts");
    /**
     * There is no short flag (nil). --repl takes no argument, so tools.cli parses it as a boolean.
     */
    public static final Object cliOptions = RT.vector(RT.vector(null, "--repl", "Start a REPL"));

    public Object invoke(Object args) {
        return ((IFn) parseOptsVar.getRawRoot()).invoke(args, cliOptions);
    }
}
