/*
 * Tests ByteCursor's big-endian reads, slicing and repositioning, along with IntCodec's
 * little-endian helpers. It checks zero-terminated text decoding with a chosen charset. It also
 * covers the row mode, in which the cursor's data holds MatrixRow objects that expandRows scales
 * into plain byte rows.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.hash.IntCodec;
import app.matrix.MatrixRow;
import app.text.Encoding;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class ByteCursorTest {
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    @Test
    public void readsBigEndianValuesAndSlices() {
        ByteCursor cursor = new ByteCursor(bytes(0x12, 0x34, 0xFF, 0xFE, 0, 0, 0, 1), 0, 0, 0, 8);
        // The high byte comes first: 0x12, 0x34 reads as 0x1234, which is 4660.
        assertEquals(4660, cursor.readUnsignedShort());
        // Bytes 0xFF, 0xFE read as a signed short give -2.
        assertEquals(-2, cursor.readShort());
        assertEquals(1, cursor.readInt());
        assertEquals(8, cursor.consumed());
        // slice(offset, length) gives start 1 and end 3; the next check shows that a length of 100
        // is cut to the 7 bytes after the offset.
        ByteCursor slice = cursor.slice(1, 2);
        assertEquals(1, slice.start);
        assertEquals(3, slice.end);
        assertEquals(0x34, slice.readUnsignedByte());
        assertEquals(7, cursor.slice(1, 100).end - cursor.slice(1, 100).start);

        cursor.setPosition(0);
        assertArrayEquals(new short[]{0x1234, -2}, cursor.readShorts(2));
        assertArrayEquals(new int[]{1}, cursor.readInts(1));
        cursor.setPosition(0);
        assertEquals(0x1234FFFE00000001L, cursor.readLong());
        // Little-endian order puts bytes 1, 2, 3, 4 together as 0x04030201.
        assertEquals(0x04030201, IntCodec.readIntLE(bytes(1, 2, 3, 4), 0));
        assertEquals(-2, IntCodec.readSignedShortLE(bytes(0xFE, 0xFF), 0));
        assertEquals(0xFFFE, IntCodec.readUnsignedShortLE(bytes(0xFE, 0xFF), 0));
    }

    @Test
    public void decodesZeroTerminatedTextInTheGivenEncoding() {
        ByteCursor cursor = new ByteCursor("ab\0cdxy".getBytes(StandardCharsets.UTF_8), 0, 0, 0, 8);
        // Text stops at the zero byte and gives ab, but the cursor still advances by the full 5
        // bytes requested.
        assertEquals("ab", ByteCursor.decodeText(cursor, 5, null, 2));
        assertEquals(5, cursor.position);
        ByteCursor latin = new ByteCursor(bytes(0xE9, 0x41), 0, 0, 0, 8);
        assertEquals("\u00e9A", ByteCursor.decodeText(latin, 2, new Encoding(StandardCharsets.ISO_8859_1), 0));
    }

    @Test
    public void rowModeHoldsBarcodeRowsAndScalesThemBottomUp() {
        ByteCursor matrix = new ByteCursor(2, 1);
        assertEquals(17, matrix.position);
        assertEquals(86, ((MatrixRow[]) matrix.data)[0].bytes.length);
        ((MatrixRow[]) matrix.data)[0].bytes[1] = 1;
        matrix.start = 0;
        assertSame(((MatrixRow[]) matrix.data)[0], matrix.getCurrentRow());

        // Each row is doubled in width and repeated twice, with the rows listed bottom-up: row 0,
        // whose byte 1 is set, becomes rows 2 and 3 with that byte at positions 2 and 3, and row 1
        // becomes rows 0 and 1.
        byte[][] scaled = matrix.expandRows(2, 2);
        assertEquals(4, scaled.length);
        assertEquals(172, scaled[3].length);
        assertArrayEquals(new byte[]{0, 0, 1, 1, 0}, java.util.Arrays.copyOf(scaled[3], 5));
        assertArrayEquals(scaled[3], scaled[2]);
        assertArrayEquals(new byte[172], scaled[0]);
    }
}
