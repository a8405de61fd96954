/*
 * Exercises BitMatrix in three roles: a grid of byte cells, a sliding window of durations summed
 * in thousandths, and a ring buffer that doubles its storage.
 */
package bitmatrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitMatrixTest {
    @Test
    public void byteGridKeepsLowBytesAndPrintsCells() {
        BitMatrix matrix = new BitMatrix(3, 2);
        matrix.setValue(0, 0, 1);
        matrix.setValue(1, 0, 300);
        matrix.setBit(2, 1, false);
        // Only the low byte is kept: 300 − 256 = 44.
        assertEquals(44, matrix.getValue(1, 0));
        assertEquals(" 1   0\n 0 0 0\n", matrix.toString());
    }

    @Test
    public void durationWindowSumsTheLastWidthEntries() {
        BitMatrix window = new BitMatrix(2);
        window.addUnits(3.0);
        window.addUnits(4.0);
        assertEquals(7000, window.height);
        window.addUnits(5.0);
        // With width 2 the oldest entry, 3.0, drops out of the sum: 4000 + 5000 = 9000.
        assertEquals(9000, window.height);
        assertEquals(2, window.getSize());
        window.addUnits(0.0025);
        // 0.0025 counts as 2 thousandths, so the sum becomes 5000 + 2.
        assertEquals(5002, window.height);
    }

    @Test
    public void ringBufferGrowsWithTheHeadFirst() {
        BitMatrix ring = new BitMatrix();
        Object[] items = (Object[]) ring.data;
        for (int i = 0; i < 16; i++) items[i] = i;
        ring.width = 4;
        ring.grow();
        Object[] grown = (Object[]) ring.data;
        assertEquals(32, grown.length);
        // width serves as the head index; growing copies from the head first, so the head becomes
        // 0 and height counts the 16 items.
        assertEquals(0, ring.width);
        assertEquals(16, ring.height);
        for (int i = 0; i < 16; i++) assertEquals((i + 4) % 16, grown[i]);
        assertEquals(null, grown[16]);
    }
}
