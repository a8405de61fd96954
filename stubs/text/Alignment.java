// Stand-in for the engine's text alignment (not served by any registry).
package text;

public final class Alignment {
    public static final Alignment DEFAULT = new Alignment("DEFAULT");
    public static final Alignment CENTERED = new Alignment("CENTERED");
    public final String name;

    private Alignment(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
