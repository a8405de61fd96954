/*
 * Returns its argument unchanged, keeping the same call shape as the other ordinal helpers.
 */
package enums;

/**
 * Numbers an enum that is already passed as its ordinal for a switch: the number itself.
 */
public final class UnboxedEnums {
    public static int ordinal(int ordinal) {
        return ordinal;
    }
}
