// Stand-in for the engine's text renderers (not served by any registry): the plain one is a tag.
package text;

public final class Renderers {
    public static final Object plainText = "plainText";

    private Renderers() {}
}
