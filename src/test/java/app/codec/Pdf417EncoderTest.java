/*
 * Checks the PDF417 codewords produced by text, numeric and byte compaction. Each encoder appends
 * its codewords as chars to a StringBuilder, and text encoding also returns the sub-mode it ends
 * in.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Pdf417EncoderTest {
  private static String codewords(int... values) {
    StringBuilder sb = new StringBuilder();
    for (int v : values) sb.append((char) v);
    return sb.toString();
  }

  @Test
  public void textCompactionUsesMixedAndPunctuationSubModes() {
    StringBuilder cwd = new StringBuilder();
    // P D F ml 4 1 7 sp ll t e s t ml , sp 1 ps ! and the pad 29, paired base 30
    int submode = Pdf417Encoder.encodeText("PDF417 test, 1!", 0, 15, cwd, 0);
    assertEquals(codewords(453, 178, 121, 236, 829, 138, 598, 416, 59, 329), cwd.toString());
    assertEquals(2, submode);
  }

  @Test
  public void punctuationLatchAndAlphaLatchBack() {
    StringBuilder cwd = new StringBuilder();
    // from mixed: pl ? ! al B, then the pad 29
    int submode = Pdf417Encoder.encodeText("?!B", 0, 3, cwd, 2);
    // Text values are paired into one codeword as high * 30 + low; an odd count is padded with 29.
    assertEquals(codewords(25 * 30 + 25, 10 * 30 + 29, 1 * 30 + 29), cwd.toString());
    assertEquals(0, submode);
  }

  @Test
  public void numericCompactionOfFifteenDigits() {
    StringBuilder cwd = new StringBuilder();
    Pdf417Encoder.encodeNumeric("123456789012345", 0, 15, cwd);
    // A group of fifteen digits comes out as six codewords.
    assertEquals(codewords(1, 812, 292, 890, 124, 745), cwd.toString());
  }

  @Test
  public void byteCompactionPacksSixBytesIntoFiveCodewords() {
    StringBuilder cwd = new StringBuilder();
    Pdf417Encoder.encodeBytes(new byte[] {1, 2, 3, 4, 5, 6, 7}, 0, 7, 1, cwd);
    // 901 latches byte mode; six bytes pack into five codewords, and the seventh byte is written
    // as a codeword of its own.
    assertEquals(codewords(901, 1, 620, 89, 74, 846, 7), cwd.toString());
    cwd.setLength(0);
    Pdf417Encoder.encodeBytes(new byte[] {(byte) 0xff}, 0, 1, 0, cwd);
    // 913 shifts for a single byte, which is written unsigned, so 0xff becomes 255.
    assertEquals(codewords(913, 255), cwd.toString());
  }
}
