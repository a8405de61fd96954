/*
 * Appends to the builder passed in, so that builder keeps the new characters after the string is
 * returned.
 */
package text;

/**
 * Ends a string builder chain: appends the last text and the closing character, and returns the
 * whole string.
 */
public final class StringBuilders {
    public static String finish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
