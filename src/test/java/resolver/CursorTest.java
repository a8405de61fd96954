/*
 * Checks that a new Cursor starts with offset -1 and that the copy constructor carries over depth,
 * offset and label.
 */
package resolver;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class CursorTest {
    @Test
    public void copyTakesTheOffsetLabelAndDepth() {
        Cursor cursor = new Cursor(2);
        assertEquals(-1L, cursor.offset);
        cursor.offset = 40L;
        cursor.label = "node";
        Cursor copy = new Cursor(cursor);
        assertEquals(Arrays.asList(2, 40L, "node"), Arrays.asList(copy.depth, copy.offset, copy.label));
    }
}
