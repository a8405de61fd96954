// Stand-in for the engine's Base64 codec (not served by any registry): decoding only,
// handed on to java.util.Base64.
package encoding;

public final class Base64 {
    private Base64() {
    }

    /** Decodes standard Base64, or the URL-safe alphabet when url is set; padding is optional. */
    public static byte[] decode(String text, boolean url) {
        return (url ? java.util.Base64.getUrlDecoder() : java.util.Base64.getDecoder()).decode(text);
    }
}
