/*
 * Checks NamedColors.parse on hex forms, rgba() text and colour names, and what it returns for
 * names it cannot match or hex it cannot read.
 */
package colors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NamedColorsTest {

    /**
     * 0x12345678 is the value parse returns for an unknown name, as the first check of
     * unknownNamesAndBadHex shows.
     */
    private static int parse(String s, boolean retry) {
        return NamedColors.INSTANCE.parse(s, 0x12345678, retry);
    }

    @Test
    public void parsesHexRgbaAndNames() {
        // Results keep alpha in the top byte, then blue, green and red, so "#ff0000" gives
        // 0xFF0000FF.
        assertEquals(0xFF0000FF, parse("#ff0000", false));
        // Each of the three digits is doubled: f, 8, 0 become ff, 88, 00.
        assertEquals(0xFF0088FF, parse("#f80", false));
        assertEquals(0x800088FF, parse("#ff880080", false));
        // An alpha of 0.5 × 255 = 127.5 comes out as 0x7F.
        assertEquals(0x7F0000FF, parse("rgba(255,0,0,0.5)", false));
        assertEquals(0x7F4080FF, parse("rgba(255, 128, 64, 0.5)", false));
        assertEquals(0xFFA9A9A9, parse("DarkGray", false));
        assertEquals(NamedColors.slateBlue, parse("SlateBlue", false));
    }

    @Test
    public void unknownNamesAndBadHex() {
        assertEquals(0x12345678, parse("nosuchcolour", false));
        // With retry an unknown name is read once more as hex.
        assertEquals(0xFFCCBBAA, parse("abc", true));
        // A hex length other than 3, 4, 6 or 8 gives black; a bad digit gives red.
        assertEquals(NamedColors.black, parse("#12345", false));
        assertEquals(NamedColors.red, parse("#zzz", false));
    }
}
