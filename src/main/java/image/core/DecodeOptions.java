/*
 * Carries one flag that tells a decoder whether to produce premultiplied or straight pixels.
 */
package image.core;

/** How to decode: premultiplied alpha or straight. */
public final class DecodeOptions {

    public final boolean premultiplied;

    public DecodeOptions(boolean premultiplied) {
        this.premultiplied = premultiplied;
    }
}
