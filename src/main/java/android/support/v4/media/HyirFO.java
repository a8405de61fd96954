package android.support.v4.media;

/**
 * Starts a string builder with the given text.
 */
public final class HyirFO {
    public static StringBuilder ENgfi(String text) {
        return new StringBuilder(text);
    }
}
