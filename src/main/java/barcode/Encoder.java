/*
 * A single-method contract in which all reading and writing go through the EncoderContext passed
 * in.
 */
package barcode;

/**
 * One Data Matrix encodation mode: writes the codewords for the text at the context's position.
 */
public interface Encoder {
    void encode(EncoderContext context);
}
