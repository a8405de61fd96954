// Stand-in for the engine's Base64 codec (not served by any registry): decoding only,
// handed on to java.util.Base64.
package vzVidHTz;

import java.util.Base64;

public final class gh2VcET {
    private gh2VcET() {
    }

    /** Decodes standard Base64, or the URL-safe alphabet when url is set; padding is optional. */
    public static byte[] ENgfi(String text, boolean url) {
        return (url ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(text);
    }
}
