/*
 * Connects a Java class to Clojure functions. The static initializer interns private vars named
 * -main, -equals, -toString, -hashCode and -clone in meltabex.kafka.core, then loads the namespace
 * code that can bind them. Each method reads its var at call time, so a later rebinding takes
 * effect without reloading the class.
 */
package meltabex.kafka;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Each public method forwards to a function in the meltabex.kafka.core namespace when that function
 * is bound, otherwise to the Object behaviour.
 */
public class core {
    private static final Var mainVar;
    private static final Var equalsVar;
    private static final Var toStringVar;
    private static final Var hashCodeVar;
    private static final Var cloneVar;

    static {
        // internPrivate returns the var, creating it if absent, so these fields are never null
        // even before the namespace defines anything.
        mainVar = Var.internPrivate("meltabex.kafka.core", "-main");
        equalsVar = Var.internPrivate("meltabex.kafka.core", "-equals");
        toStringVar = Var.internPrivate("meltabex.kafka.core", "-toString");
        hashCodeVar = Var.internPrivate("meltabex.kafka.core", "-hashCode");
        cloneVar = Var.internPrivate("meltabex.kafka.core", "-clone");
        // Loading runs after interning, so definitions made during load bind the same var objects
        // these fields already hold.
        RT.var("clojure.core", "load").invoke("/meltabex/kafka/core");
    }

    public Object clone() {
        try {
            Object fn = cloneVar.isBound() ? cloneVar.get() : null;
            if (fn != null) {
                return ((IFn) fn).invoke(this);
            }
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as one from super.clone(), escape even though
            // clone declares none.
            throw rethrow(thrown);
        }
    }

    public int hashCode() {
        Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        if (fn != null) {
            // Any Number result is accepted and narrowed by intValue, e.g. a Long 4294967297
            // becomes 1.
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
            // A nil result fails on unboxing and any other non-Boolean fails the cast, so neither
            // counts as false.
            return ((Boolean) ((IFn) fn).invoke(this, other)).booleanValue();
        }
        return super.equals(other);
    }

    public static void main(String[] args) {
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        // applyTo passes each string as a separate argument; an empty array gives a null seq, so
        // -main is called with no arguments.
        if (fn != null) {
            ((IFn) fn).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("meltabex.kafka.core/-main not defined");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
