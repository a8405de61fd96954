/*
 * Exposes the default colour as a packed int taken from NamedColors.white.
 */
package colors;

/**
 * The default colour: opaque white.
 */
public final class Colors {
    public static final int DEFAULT = NamedColors.white;
}
