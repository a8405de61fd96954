/*
 * Joins a prefix with a String or Object, plus an optional suffix, by string concatenation; a null
 * part becomes "null".
 */
package app.util;

public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
