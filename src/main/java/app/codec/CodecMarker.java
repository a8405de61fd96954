/*
 * An empty final class with no members, holding no state or behavior.
 */
package app.codec;

public final class CodecMarker {
}
