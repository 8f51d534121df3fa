/*
 * Entry point for the command line. It parses the arguments with cmd and either hands the result
 * to run-repl or prints help.
 */
package meltabex.kafka;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** --repl starts the REPL; anything else prints the parse errors and the usage summary. */
public final class core$_main extends RestFn {
    public static final Var cmdVar = RT.var("meltabex.kafka.core", "cmd");
    public static final Var runReplVar = RT.var("meltabex.kafka.core", "run-repl");
    public static final Var printlnVar = RT.var("clojure.core", "println");
    public static final Keyword optionsKey = RT.keyword(null, "options");
    public static final Keyword replKey = RT.keyword(null, "repl");
    public static final Keyword errorsKey = RT.keyword(null, "errors");
    public static final Keyword summaryKey = RT.keyword(null, "summary");

    /**
     * Because getRequiredArity is 0, all command-line arguments arrive here as one seq, which is
     * nil when there are none.
     */
    public Object doInvoke(Object args) {
        Object opts = ((IFn) cmdVar.getRawRoot()).invoke(args);
        // The options map holds :repl true only when --repl was given.
        if (RT.booleanCast(RT.get(RT.get(opts, optionsKey), replKey))) {
            return ((IFn) runReplVar.getRawRoot()).invoke(opts);
        }
        IFn println = (IFn) printlnVar.getRawRoot();
        // These are the error messages from parse-opts, one per bad argument. For example, "--foo"
        // gives one line, printed before the usage. With no arguments there are no errors, and
        // only the usage and summary print.
        for (ISeq s = RT.seq(RT.get(opts, errorsKey)); s != null; s = s.next()) {
            println.invoke(s.first());
        }
        println.invoke("Usage: meltabex.kafka.core [options]");
        // The summary is the option table built by parse-opts. The result is println's nil.
        return println.invoke(RT.get(opts, summaryKey));
    }

    public int getRequiredArity() {
        return 0;
    }
}
