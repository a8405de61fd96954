/*
 * Encodes text held in an EncoderContext one step per call, and also offers static readers for
 * integers stored in byte arrays. Each encode call looks at context.pos: a run of two or more
 * digits consumes two characters as one codeword, and otherwise findCheapestMode decides between
 * emitting the current character and switching context.mode. The readers assemble 32-bit and
 * 16-bit values from consecutive bytes in big- or little-endian order.
 */
package app.hash;

import app.util.TextLayoutUtils;

public final class IntCodec implements barcode.Encoder {

    public IntCodec(int flags) {
    }

    @Override
    public void encode(barcode.EncoderContext context) {
        String text = context.text;
        int pos = context.pos;
        int len = text.length();
        // Counts consecutive characters from pos that isAsciiDigit accepts; only whether the count
        // reaches two is used below.
        int digits = 0;
        while (true) {
            while (pos < len) {
                char c = text.charAt(pos);
                if (TextLayoutUtils.isAsciiDigit(c) && pos < len) {
                    ++digits;
                    ++pos;
                    continue;
                }
                break;
            }
            break;
        }
        if (digits >= 2) {
            // Two consecutive digits are packed into a single codeword
            char ch1 = context.text.charAt(context.pos);
            char ch2 = context.text.charAt(context.pos + 1);
            if (!TextLayoutUtils.isAsciiDigit(ch1) || !TextLayoutUtils.isAsciiDigit(ch2)) {
                throw new IllegalArgumentException("not digits: " + ch1 + ch2);
            }
            int n = ch1 - 48;
            n *= 10;
            n += ch2 - 48;
            // The codeword is 130 plus the pair's value, so "47" appends 177, and pos then moves
            // past both digits.
            context.out.append((char) (130 + n));
            context.pos += 2;
            return;
        }
        // With fewer than two digits, findCheapestMode picks the mode for this position.
        char current = context.currentCode();
        int mode = TextLayoutUtils.findCheapestMode(context.text, context.pos, 0);
        switch (mode) {
            case 0: {
                if (TextLayoutUtils.isLatin1Supplement(current)) {
                    // Shift marker followed by the character lowered by 128
                    context.out.append((char) (235));
                    context.out.append((char) (1 + (current - 128)));
                    ++context.pos;
                    return;
                } else {
                    // A character of value 65 is written as 66, and pos advances by one.
                    context.out.append((char) (1 + current));
                    ++context.pos;
                    return;
                }
            }
            // Modes 1 to 5 each append one marker codeword and set context.mode without advancing
            // pos, so the next call encodes the same character under the new mode.
            case 1: {
                context.out.append((char) (230));
                context.mode = 1;
                return;
            }
            case 2: {
                context.out.append((char) (239));
                context.mode = 2;
                return;
            }
            case 3: {
                context.out.append((char) (238));
                context.mode = 3;
                return;
            }
            case 4: {
                context.out.append((char) (240));
                context.mode = 4;
                return;
            }
            case 5: {
                context.out.append((char) (231));
                context.mode = 5;
                return;
            }
            default: {
                throw new IllegalStateException("Illegal mode: " + mode);
            }
        }
    }

    public static final int readIntBE(byte[] src, int start) {
        // Masking with 255 stops negative bytes from sign-extending, so byte -1 contributes 255
        // rather than all ones.
        int b1 = src[start] & 255;
        int b2 = src[start + 1] & 255;
        int b3 = src[start + 2] & 255;
        int b4 = src[start + 3] & 255;
        // Bytes 01 02 03 04 read as 0x01020304 here and as 0x04030201 in readIntLE; start + 3 must
        // lie inside src.
        return b4 << 0 | b3 << 8 | b2 << 16 | b1 << 24;
    }

    public static final int readIntLE(byte[] src, int start) {
        int b1 = src[start] & 255;
        int b2 = src[start + 1] & 255;
        int b3 = src[start + 2] & 255;
        int b4 = src[start + 3] & 255;
        return b1 << 0 | b2 << 8 | b3 << 16 | b4 << 24;
    }

    public static final int readUnsignedShortBE(byte[] src, int start) {
        int b1 = src[start] & 255;
        int b2 = src[start + 1] & 255;
        return b2 << 0 | b1 << 8;
    }

    public static final int readUnsignedShortLE(byte[] src, int start) {
        int b1 = src[start] & 255;
        int b2 = src[start + 1] & 255;
        return b1 << 0 | b2 << 8;
    }

    public static final int readSignedShortBE(byte[] src, int start) {
        int b1 = src[start] & 255;
        int b2 = src[start + 1] & 255;
        // Uses the same byte order as readUnsignedShortBE, with the result passed through
        // signExtendBits at width 16.
        return util.MiscUtils.signExtendBits(b2 << 0 | b1 << 8, 16);
    }

    public static final int readSignedShortLE(byte[] src, int start) {
        int b1 = src[start] & 255;
        int b2 = src[start + 1] & 255;
        return util.MiscUtils.signExtendBits(b1 << 0 | b2 << 8, 16);
    }

}
