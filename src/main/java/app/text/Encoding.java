/*
 * Wraps one Charset, which Decoder.decode uses to turn bytes into text.
 */
package app.text;

import java.nio.charset.Charset;

/**
 * A text encoding, backed by the JDK's charset.
 */
public final class Encoding {
    public final Charset charset;

    public Encoding(Charset charset) {
        this.charset = charset;
    }
}
