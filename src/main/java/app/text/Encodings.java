/*
 * Holds the single shared Encoding instance, DEFAULT, which is backed by UTF-8.
 */
package app.text;

import java.nio.charset.StandardCharsets;

public final class Encodings {
    public static final Encoding DEFAULT = new Encoding(StandardCharsets.UTF_8);
}
