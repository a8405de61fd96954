/*
 * A substring helper that clamps its bounds instead of throwing, offered as a static method beside
 * a shared INSTANCE.
 */
package text;

/** Substrings by start and length. */
public class Slicer {

    public static final Slicer INSTANCE = new Slicer();

    /**
     * count characters from start, both clamped to the string: a negative start counts from the
     * end, a negative count stops that many characters before the end.
     */
    public static String substring(String s, int start, int count) {
        int length = s.length();
        // Example: for "abcdef" (length 6), start -2 gives low 4 and count -1 gives high 5, so the
        // result is "e".
        int low = Math.max(0, Math.min(length, start >= 0 ? start : length + start));
        int high = Math.max(0, Math.min(length, count >= 0 ? low + count : length + count));
        // When high falls below low the result is empty: start 4 with count -3 gives high 3.
        return high >= low ? s.substring(low, high) : "";
    }
}
