package render.stroke;

/**
 * Holds the built-in Composite blend, which works on packed 32-bit pixels one 8-bit channel at a
 * time.
 */
public final class PorterDuff {

    /** Source over destination: each channel is src + dst * (255 - srcAlpha) / 255. */
    public static final Composite SOURCE_OVER = (dst, dOff, src, sOff, n) -> {
        for (int i = 0; i < n; i++) {
            int s = src[sOff + i], d = dst[dOff + i];
            // keep is the share of destination left showing, on a 0..255 scale: an opaque source
            // gives 0 and replaces the pixel outright.
            int keep = 255 - (s >>> 24);
            int out = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int c = (s >>> shift & 0xFF) + (d >>> shift & 0xFF) * keep / 255;
                // Capping at 255 keeps a channel sum from spilling into the next byte.
                out |= Math.min(c, 255) << shift;
            }
            dst[dOff + i] = out;
        }
    };
}
