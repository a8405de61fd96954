/*
 * Turns a stored value back into a zero-based ordinal by subtracting one; e.g. non-zero, stored as
 * 2, gives 1.
 */
package enums;

/** Enums stored as ordinal + 1 (fill rules: 1 even-odd, 2 non-zero; gradient types 1..3). */
public final class EnumOrdinals {

    public static int ordinal(int stored) {
        return stored - 1;
    }
}
