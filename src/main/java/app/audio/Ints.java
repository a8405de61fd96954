/*
 * Integer equality helper, used by PlaybackParameters.equals to compare play counts.
 */
package app.audio;

public final class Ints {
    public static final boolean equal(int a, int b) {
        return a == b;
    }
}
