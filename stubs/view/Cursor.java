// Stand-in for the engine's Text view (not served by any registry): a line of text with a size,
// colour, font and alignment; its width is estimated from the text length.
package view;

import text.Alignment;

public class Cursor extends View {
    public String text;
    public final double textSize;
    public final int color;
    public final Object font;
    public Alignment alignment;
    public final Object renderer;
    public final boolean autoSize;
    public int version;

    public Cursor(String text, double textSize, int color, Object font, Alignment alignment, Object renderer, boolean autoSize, Object fill) {
        this.text = text;
        this.textSize = textSize;
        this.color = color;
        this.font = font;
        this.alignment = alignment;
        this.renderer = renderer;
        this.autoSize = autoSize;
    }

    public String getText() { return text; }

    public void setText(String text) {
        this.text = text;
        version++;
    }

    /**
     * Half the size per character, not font metrics: 5 characters at size 20 give 50.
     */
    public double getWidth() { return text.length() * textSize * 0.5; }
}
