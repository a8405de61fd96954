package androidx.activity;

/**
 * Ends a string builder chain with two more texts and returns the whole string.
 */
public final class HyirFO {
    public static String ENgfi(StringBuilder builder, String text, String last) {
        return builder.append(text).append(last).toString();
    }
}
