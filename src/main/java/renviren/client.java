/*
 * Java entry class whose main, equals, toString, hashCode and clone forward to private vars in the
 * kafka-clj.client namespace. Class initialization interns those vars and then loads the
 * /renviren/client resource. A var that is unbound when a method runs sends that method to
 * Object's behaviour, except main, which throws.
 */
package renviren;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class client {
    private static final Var mainVar;
    private static final Var equalsVar;
    private static final Var toStringVar;
    private static final Var hashCodeVar;
    private static final Var cloneVar;

    static {
        mainVar = Var.internPrivate("kafka-clj.client", "-main");
        equalsVar = Var.internPrivate("kafka-clj.client", "-equals");
        toStringVar = Var.internPrivate("kafka-clj.client", "-toString");
        hashCodeVar = Var.internPrivate("kafka-clj.client", "-hashCode");
        cloneVar = Var.internPrivate("kafka-clj.client", "-clone");
        // The vars become bound only if code run by this load defines the matching functions in
        // kafka-clj.client.
        RT.var("clojure.core", "load").invoke("/renviren/client");
    }

    public Object clone() {
        try {
            Object fn = cloneVar.isBound() ? cloneVar.get() : null;
            if (fn != null) {
                return ((IFn) fn).invoke(this);
            }
            return super.clone();
        } catch (Throwable thrown) {
            // Checked exceptions from the function or from super.clone() pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    public int hashCode() {
        Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        if (fn != null) {
            // intValue narrows any Number result, e.g. a Long 4294967297 yields 1.
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        }
        return super.hashCode();
    }

    public String toString() {
        Object fn = toStringVar.isBound() ? toStringVar.get() : null;
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        return super.toString();
    }

    public boolean equals(Object other) {
        Object fn = equalsVar.isBound() ? equalsVar.get() : null;
        if (fn != null) {
            // A nil or non-Boolean result raises an exception instead of returning false.
            return ((Boolean) ((IFn) fn).invoke(this, other)).booleanValue();
        }
        return super.equals(other);
    }

    public static void main(String[] args) {
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        // Each argument string becomes its own argument to -main; no arguments gives a
        // zero-argument call.
        if (fn != null) {
            ((IFn) fn).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("kafka-clj.client/-main not defined");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
