/*
 * Turns parts of a message into PDF417 codeword values, appending each value as a char to a
 * caller's StringBuilder. The static block builds reverse maps from character code to index in the
 * mixed and punctuation sets, and the predicates use them to pick a text sub-mode. encodeText
 * walks the four text sub-modes and returns the sub-mode it ends in, so the next call can carry on
 * from it. encodeNumeric packs digits into base-900 groups, and encodeBytes packs six bytes into
 * five values after a leading mode codeword.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Pdf417Encoder {

    // The mixed sub-mode set (digits and common signs; 0 marks no ASCII character)
    public static final byte[] mixedCodes = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58,
        35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};

    // The punctuation sub-mode set
    public static final byte[] punctCodes = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58,
        10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};

    // ASCII index of mixed characters, -1 if invalid char
    public static final byte[] mixedMap = new byte[128];
    // ASCII index of punctuation, -1 if invalid char
    public static final byte[] punctMap = new byte[128];

    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

    static {
        // Every entry starts at -1, so characters in neither table stay unmapped; zero entries in
        // the tables are skipped, so code 0 is never mapped, and each mapped character gets its
        // table index, a value from 0 to 29.
        Arrays.fill(mixedMap, (byte) -1);
        for (int i = 0; i < mixedCodes.length; i++) {
            if (mixedCodes[i] > 0) {
                mixedMap[mixedCodes[i]] = (byte) i;
            }
        }
        Arrays.fill(punctMap, (byte) -1);
        for (int i = 0; i < punctCodes.length; i++) {
            if (punctCodes[i] > 0) {
                punctMap[punctCodes[i]] = (byte) i;
            }
        }
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isMixed(char c) {
        // c must be below 128, or the lookup throws ArrayIndexOutOfBoundsException.
        return mixedMap[c] != -1;
    }

    public static boolean isLowerOrSpace(char c) {
        return (c >= 'a' && c <= 'z') || c == ' ';
    }

    public static boolean isUpperOrSpace(char c) {
        return (c >= 'A' && c <= 'Z') || c == ' ';
    }

    public static void encodeNumeric(String msg, int start, int count, StringBuilder cwd) {
        StringBuilder sb = new StringBuilder(count / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);
        int idx = 0;

        // Encode up to 44 digits at a time, prefixed with a leading 1
        while (idx < count) {
            sb.setLength(0);
            // Digits are taken in groups of at most 44; a count of 0 appends nothing.
            int len = Math.min(44, count - idx);
            // The leading 1 keeps leading zeros: "007" becomes 1007, which encodes as 1, 107,
            // while 7 alone would lose the zeros.
            String part = '1' + msg.substring(start + idx, start + idx + len);

            BigInteger bi = new BigInteger(part);
            // The do-while emits at least one value; digits come out least significant first and
            // are reversed below, so 1123 gives 223 then 1 and is appended as 1, 223.
            do {
                sb.append((char) bi.mod(num900).intValue());
                bi = bi.divide(num900);
            } while (!bi.equals(zero));

            for (int i = sb.length() - 1; i >= 0; i--) {
                cwd.append(sb.charAt(i));
            }
            idx += len;
        }
    }

    /**
     * Sub-mode 0 is upper case, 1 lower case, 2 mixed and any other value punctuation. The first
     * character is encoded before idx is compared with count, so count must be at least 1.
     */
    public static int encodeText(CharSequence msg, int start, int count, StringBuilder cwd, int submode) {
        StringBuilder tmp = new StringBuilder(count);

        int idx = 0;
        while (true) {
            char ch = msg.charAt(start + idx);
            switch (submode) {
                case 0:
                    if (isUpperOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26); // space
                        } else {
                            // A maps to 0 and Z to 25, and space in every letter mode is 26.
                            tmp.append((char) (ch - 65)); // A-Z
                        }
                    } else if (isLowerOrSpace(ch)) {
                        // 27 latches to lower case; continue skips idx++, so the same character is
                        // encoded again in the new sub-mode.
                        tmp.append((char) 27);
                        submode = 1;
                        continue;
                    } else if (isMixed(ch)) {
                        tmp.append((char) 28);
                        submode = 2;
                        continue;
                    } else {
                        // 29 shifts to punctuation for this one character only, and submode is
                        // unchanged.
                        tmp.append((char) 29);
                        tmp.append((char) punctMap[ch]);
                    }
                    break;
                case 1:
                    if (isLowerOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26); // space
                        } else {
                            tmp.append((char) (ch - 97)); // a-z
                        }
                    } else if (isUpperOrSpace(ch)) {
                        // In lower case, 27 shifts for one upper-case letter and the sub-mode
                        // stays lower.
                        tmp.append((char) 27);
                        tmp.append((char) (ch - 65)); // A-Z
                    } else if (isMixed(ch)) {
                        tmp.append((char) 28);
                        submode = 2;
                        continue;
                    } else {
                        tmp.append((char) 29);
                        tmp.append((char) punctMap[ch]);
                    }
                    break;
                case 2:
                    if (isMixed(ch)) {
                        tmp.append((char) mixedMap[ch]);
                    } else if (isUpperOrSpace(ch)) {
                        // From mixed, 28 latches to upper case and 27 to lower case.
                        tmp.append((char) 28);
                        submode = 0;
                        continue;
                    } else if (isLowerOrSpace(ch)) {
                        tmp.append((char) 27);
                        submode = 1;
                        continue;
                    } else {
                        // If the check of start + idx + 1 against count passes and the next
                        // character is also punctuation, 25 latches to the punctuation sub-mode
                        // rather than shifting with 29 for each character.
                        if (start + idx + 1 < count && punctMap[msg.charAt(start + idx + 1)] != -1) {
                            tmp.append((char) 25);
                            submode = 3;
                            continue;
                        } else {
                            tmp.append((char) 29);
                            tmp.append((char) punctMap[ch]);
                        }
                    }
                    break;
                default:
                    if (punctMap[ch] != -1) {
                        tmp.append((char) punctMap[ch]);
                    } else {
                        tmp.append((char) 29);
                        // From punctuation, 29 latches back to upper case and the character is
                        // encoded again there.
                        submode = 0;
                        continue;
                    }
                    break;
            }
            idx++;
            if (idx >= count) {
                // Pack the collected values in pairs, base 30
                int len = tmp.length();
                // Values are joined in pairs as first * 30 + second: "Ab" gives 0, 27, 1, which
                // packs to 27, then 1 * 30 + 29 = 59 using the padding below, and the call returns
                // 1.
                char msb = 0;
                for (int i = 0; i < len; i++) {
                    if (i % 2 != 0) {
                        msb = (char) (msb * 30 + tmp.charAt(i));
                        cwd.append(msb);
                    } else {
                        msb = tmp.charAt(i);
                    }
                }
                if (len % 2 != 0) {
                    // An odd trailing value is paired with 29 as padding, so "A" alone gives 29.
                    cwd.append((char) (msb * 30 + 29));
                }
                return submode;
            }
        }
    }

    public static void encodeBytes(byte[] msg, int start, int count, int mode, StringBuilder cwd) {
        // A single byte with mode 0 takes 913; a count that is a multiple of 6 takes 924, and any
        // other count 901.
        if (count == 1 && mode == 0) {
            cwd.append((char) 913);
        } else if (count % 6 == 0) {
            cwd.append((char) 924);
        } else {
            cwd.append((char) 901);
        }

        int idx = start;
        if (count >= 6) {
            // Six bytes become five base-900 values
            char[] chars = new char[5];
            // Repeats while at least six bytes remain from idx to start + count; with count 8 that
            // is one group plus two trailing bytes.
            while (start + count - idx >= 6) {
                // Six bytes form a 48-bit number, which fits in a long, and since 256^6 is below
                // 900^5, five base-900 values hold it, appended most significant first.
                long t = 0;
                for (int i = 0; i < 6; i++) {
                    t <<= 8;
                    t += msg[idx + i] & 0xff;
                }
                for (int i = 0; i < 5; i++) {
                    chars[i] = (char) (t % 900);
                    t /= 900;
                }
                for (int i = chars.length - 1; i >= 0; i--) {
                    cwd.append(chars[i]);
                }
                idx += 6;
            }
        }
        for (int i = idx; i < start + count; i++) {
            // Leftover bytes are appended as raw values from 0 to 255; when count is a multiple of
            // 6 none are left.
            cwd.append((char) (msg[i] & 0xff));
        }
    }

}
