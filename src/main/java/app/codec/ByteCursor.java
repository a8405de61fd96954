/*
 * Reads big-endian values, arrays and zero-terminated text from a byte array through a moving
 * position kept between start and end, and in a second mode holds a grid of MatrixRow objects
 * instead. In byte mode, every read goes through advance, which hands back the old position as the
 * read offset and moves position past the bytes taken. consumed and setPosition both count from
 * start, and slice and sliceFromOffset build new cursors over the same array with bounds clamped
 * into this cursor's range. In row mode, data holds a MatrixRow array and expandRows scales and
 * flips those rows into a byte matrix.
 */
package app.codec;

import app.bytes.ByteSearch;
import app.hash.IntCodec;

import kotlin.collections.ArraysKt;

import app.matrix.MatrixRow;

import kotlin.ranges.RangesKt;

import app.text.Encodings;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ByteCursor {
    /**
     * Holds a byte[] when built by the byte constructors and a MatrixRow[] when built by the row
     * constructor; each method casts it to the type it needs, so a method of the other mode throws
     * ClassCastException.
     */
    public final Object data;
    public final int end;
    public int position;
    public int start;

    /**
     * The first read happens offset bytes past start: with start 10 and offset 3 it reads index
     * 13, and consumed() already returns 3.
     */
    public ByteCursor(byte[] bytes, int offset, int start, int end) {
        this.data = bytes;
        this.start = start;
        this.end = end;
        this.position = offset + start;
    }

    public int consumed() {
        return this.position - this.start;
    }

    /**
     * Limits index to the range from start to end: with start 10 and end 20, 25 becomes 20 and 5
     * becomes 10.
     */
    public int clamp(int index) {
        return RangesKt.coerceIn(index, this.start, this.end);
    }

    /**
     * Returns the position before the move, so callers read at that offset; position is not
     * checked against end here.
     */
    public int advance(int count) {
        int position = this.position;
        this.position = count + position;
        return position;
    }

    public short[] readShorts(int count) {
        byte[] bytes = (byte[]) this.data;
        // One advance covers the whole array, and value i is then read at offset + 2 * i.
        int offset = advance(count * 2);
        short[] values = new short[count];
        for (int i = 0; i < count; i++) {
            values[i] = (short) IntCodec.readSignedShortBE(bytes, (i * 2) + offset);
        }
        return values;
    }

    public int readShort() {
        return IntCodec.readSignedShortBE((byte[]) this.data, advance(2));
    }

    public int readUnsignedShort() {
        return IntCodec.readUnsignedShortBE((byte[]) this.data, advance(2));
    }

    public int readUnsignedByte() {
        return ((byte[]) this.data)[advance(1)] & 0xff;
    }

    public int readByte() {
        return ((byte[]) this.data)[advance(1)];
    }

    public int readInt() {
        return IntCodec.readIntBE((byte[]) this.data, advance(4));
    }

    public int[] readInts(int count) {
        byte[] bytes = (byte[]) this.data;
        int offset = advance(count * 4);
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = IntCodec.readIntBE(bytes, (i * 4) + offset);
        }
        return values;
    }

    public char[] readChars(int count) {
        byte[] bytes = (byte[]) this.data;
        int offset = advance(count * 2);
        char[] values = new char[count];
        for (int i = 0; i < count; i++) {
            values[i] = (char) IntCodec.readSignedShortBE(bytes, (i * 2) + offset);
        }
        return values;
    }

    public long readLong() {
        byte[] bytes = (byte[]) this.data;
        int offset = advance(8);
        // The second group of four bytes forms the low word, most significant byte first, just as
        // the first group forms the high word below.
        int low = (bytes[offset + 4 + 3] & 0xff) | ((bytes[offset + 4 + 2] & 0xff) << 8) | ((bytes[offset + 4 + 1] & 0xff) << 16) | ((bytes[offset + 4 + 0] & 0xff) << 24);
        int high = (bytes[offset + 3] & 0xff) | ((bytes[offset + 2] & 0xff) << 8) | ((bytes[offset + 1] & 0xff) << 16) | ((bytes[offset] & 0xff) << 24);
        // Masking low with 0xffffffffL keeps its sign bit out of the upper half: bytes 00 00 00 01
        // FF FF FF FF give 0x00000001FFFFFFFF rather than -1.
        return ((high & 0xffffffffL) << 32) | (low & 0xffffffffL);
    }

    public MatrixRow getCurrentRow() {
        // In row mode, start selects the row, so it must already hold a valid row index.
        return ((MatrixRow[]) this.data)[this.start];
    }

    public ByteCursor(byte[] bytes, int offset, int start, int end, int mask) {
        // Set bits in mask replace arguments with defaults: bit 2 makes offset 0, bit 4 makes
        // start 0, and bit 8 makes end bytes.length; mask 12 therefore spans the whole array and
        // keeps offset.
        this(bytes, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 0 : start, (mask & 8) != 0 ? bytes.length : end);
    }

    public ByteCursor sliceFromOffset(int offset) {
        // The new cursor begins reading at its own start, which is clamped: with start 10, end 20
        // and offset 15 it gets start 20 and end 20, so it is empty.
        return new ByteCursor((byte[]) this.data, 0, clamp(this.start + offset), this.end);
    }

    public void setPosition(int offset) {
        // The offset counts from start, not from index 0 of the array.
        this.position = this.start + offset;
    }

    public ByteCursor slice(int offset, int length) {
        // Both bounds are clamped: with start 10 and end 20, slice(5, 30) covers 15 to 20.
        return new ByteCursor((byte[]) this.data, 0, clamp(this.start + offset), clamp(this.start + offset + length));
    }

    public static String decodeText(ByteCursor byteCursor, int length, app.text.Encoding encoding, int mask) {
        // With bit 2 of mask set, the encoding argument is ignored.
        encoding = (mask & 2) != 0 ? Encodings.DEFAULT : encoding;
        int from = byteCursor.position;
        // Position is moved by the full length while the arguments are evaluated, before the copy,
        // so the whole field is skipped even when the text stops early: with length 8 and a zero
        // at index 2, two bytes are decoded and position still moves 8.
        byte[] range = ArraysKt.copyOfRange((byte[]) byteCursor.data, from, byteCursor.position = length + from);
        // Cut the text at the first zero byte, if any
        int terminator = ByteSearch.indexOf(range, (byte) 0, 0, 0, 0, 14);
        // When no zero byte is found, all length bytes are kept.
        byte[] text = Arrays.copyOf(range, terminator >= 0 ? terminator : length);
        return app.text.Decoder.decode(text, encoding, 0, 0, 6);
    }

    public byte[][] expandRows(int scaleX, int scaleY) {
        // The inner arrays allocated here are replaced below by arrays whose size comes from each
        // row's bytes.
        byte[][] rows = (byte[][]) Array.newInstance(byte.class, this.end * scaleY, this.position * scaleX);
        int rowCount = this.end * scaleY;
        for (int i = 0; i < rowCount; i++) {
            // Rows are flipped vertically: with end 3 and scaleY 2, rowCount is 6, and i 0 and 1
            // both read source row 0 and land at 5 and 4.
            int target = (rowCount - i) - 1;
            MatrixRow row = ((MatrixRow[]) this.data)[i / scaleY];
            int length = row.bytes.length * scaleX;
            byte[] expanded = new byte[length];
            for (int j = 0; j < length; j++) {
                // j / scaleX repeats each source byte scaleX times; with scaleX 3, output bytes 0
                // to 2 copy source byte 0.
                expanded[j] = row.bytes[j / scaleX];
            }
            rows[target] = expanded;
        }
        return rows;
    }

    // Row mode: data holds the rows, end the row count and position the row width
    public ByteCursor(int rowCount, int width) {
        this.data = new MatrixRow[rowCount];
        for (int i = 0; i < rowCount; i++) {
            ((MatrixRow[]) this.data)[i] = new MatrixRow((width + 4) * 17 + 1);
        }
        this.position = width * 17;
        this.end = rowCount;
        // start is -1 here, so getCurrentRow throws until start is set to a row index.
        this.start = -1;
    }
}
