/*
 * Extends timing.TimeSpan with a double constructor and adds static members that forward to the
 * parent's companion, equal and hashOf.
 */
package units;

/**
 * The engine's time span; its statics hand on to timing.TimeSpan.
 */
public class Rounding extends timing.TimeSpan {
    public static final timing.TimeSpan.Companion Companion = COMPANION;

    public Rounding(double value) {
        super(value);
    }

    public static boolean sameValue(double a, double b) {
        return equal(a, b);
    }

    public static int hash(double milliseconds) {
        return hashOf(milliseconds);
    }
}
