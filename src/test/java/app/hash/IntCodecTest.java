/*
 * Tests IntCodec's encoding step, which writes codewords into an EncoderContext.
 */
package app.hash;

import static org.junit.Assert.assertEquals;

import barcode.EncoderContext;
import org.junit.Test;

public class IntCodecTest {
    private static String codewords(String text) {
        EncoderContext context = new EncoderContext(text);
        while (context.pos < text.length() && context.mode == 0) new IntCodec(0).encode(context);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < context.out.length(); i++) out.append(i == 0 ? "" : ",").append((int) context.out.charAt(i));
        // When the encoder leaves mode 0, the new mode and the position where it happened are
        // appended after the codewords.
        return out + (context.mode == 0 ? "" : " mode " + context.mode + " at " + context.pos);
    }

    @Test
    public void encodesDigitPairsAndCharactersInAscii() {
        // Digit pairs are 130 + the pair's value, other ASCII characters their code plus one.
        assertEquals("142,52", codewords("123"));
        // Letters take their code plus one: 'A' is 65 and becomes 66.
        assertEquals("66,67,68", codewords("ABC"));
        // "47" is a single digit pair, so it becomes 130 + 47 = 177.
        assertEquals("177", codewords("47"));
    }

    @Test
    public void shiftsExtendedCharactersAndLatchesOtherModes() {
        // 'é' is 233, so a shift codeword 235 is written, followed by 233 − 128 + 1 = 106.
        assertEquals("235,106", codewords("\u00e9"));
        // Each of these inputs writes one latch codeword and switches mode at position 0, before
        // any character is consumed.
        assertEquals("230 mode 1 at 0", codewords("ABCDEFGH"));
        assertEquals("239 mode 2 at 0", codewords("abcdefgh"));
        assertEquals("238 mode 3 at 0", codewords("HELLO*WORLD"));
    }
}
