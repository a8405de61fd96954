package app.util;

public final class StringConcat {
    /**
     * Null operands render as "null", as Java's + operator does.
     */
    public static String concat(String str1, String str2) {
        return str1 + str2;
    }

    public static String concat(String str1, Object value) {
        return str1 + value;
    }

    public static String concat(String str1, Object value, String str2) {
        return str1 + value + str2;
    }
}
