/*
 * Mutable state shared by Encoder implementations; pos and mode start at 0 and out starts empty.
 */
package barcode;

/**
 * The state of a Data Matrix encoding: the text, the position reached, the codewords written so
 * far and the current encodation mode (0 ASCII, 1 C40, 2 TEXT, 3 X12, 4 EDIFACT, 5 BASE256).
 */
public final class EncoderContext {
    public final String text;
    public int pos;
    public final StringBuilder out = new StringBuilder();
    public int mode;

    public EncoderContext(String text) {
        this.text = text;
    }

    public char currentCode() {
        // Throws StringIndexOutOfBoundsException once pos reaches text.length().
        return text.charAt(pos);
    }
}
