package TyhyFIBni;

/**
 * Kotlin's DefaultConstructorMarker under the name the audio formats use: a parameter type only,
 * always passed null.
 */
public final class P3KFWXjJy {
    private P3KFWXjJy() {
    }
}
