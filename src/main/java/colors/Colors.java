package colors;

/**
 * The default colour under the name the line batch reads: opaque white.
 */
public final class Colors {
    public static final int DEFAULT = NamedColors.white;
}
