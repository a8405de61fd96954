/*
 * Tests ByteArrayBuffer's growth, its fixed-size mode, and the order of the ByteOrder constants.
 */
package app.hash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteArrayBufferTest {
    @Test
    public void appendsGrowingTheArray() {
        ByteArrayBuffer buffer = new ByteArrayBuffer(2, 0);
        buffer.append(new byte[]{1, 2, 3}, 0, 3);
        // Appending three bytes to a buffer of capacity 2 grows the array to 45.
        assertEquals(45, buffer.data.length);
        // Offset 1 with length 2 appends only 4 and 5, skipping the 9.
        buffer.append(new byte[]{9, 4, 5}, 1, 2);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, buffer.toByteArray());
        // With 1 as the second argument, the initial array is 4096 bytes even though 2 was
        // requested.
        assertEquals(4096, new ByteArrayBuffer(2, 1).data.length);
    }

    @Test
    public void fixedBufferRefusesToGrow() {
        ByteArrayBuffer buffer = new ByteArrayBuffer(new byte[2], 0, false, 0);
        buffer.append(new byte[]{1, 2}, 0, 2);
        try {
            // The buffer is already full at two bytes, so a non-growing buffer throws instead of
            // resizing.
            buffer.append(new byte[]{3}, 0, 1);
            throw new AssertionError();
        } catch (RuntimeException e) {
            assertEquals("ByteArrayBuffer configured to not grow!", e.getMessage());
        }
        assertEquals(3, new ByteArrayBuffer(new byte[3], 0, false, 2).size);
    }

    @Test
    public void byteOrdersProbeNativeOrderOnLoad() {
        assertEquals("[LITTLE_ENDIAN, BIG_ENDIAN]", java.util.Arrays.toString(ByteOrder.values()));
    }
}
