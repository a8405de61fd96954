/*
 * Tests the TextLayoutUtils helpers: date-time formats, descendant view search, floorMod,
 * copyIntRange and StringConcat, together with the check methods and the exceptions and messages
 * they throw.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutUtilsTest {
    @Test
    public void helpersFormatFindAndCopy() {
        // The first argument is the DateFormat date style and the second the time style: 2 and 3
        // give a medium date with a short time.
        assertEquals("MMM d, yyyy h:mm a", ((SimpleDateFormat) TextLayoutUtils.createDateTimeFormat(2, 3)).toPattern());
        assertEquals("EEEE, MMMM d, yyyy h:mm:ss a z", ((SimpleDateFormat) TextLayoutUtils.createDateTimeFormat(0, 1)).toPattern());

        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        root.setId(1);
        FrameLayout middle = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setId(2);
        middle.addView(label);
        root.addView(new View(context));
        root.addView(middle);
        // The label is found two levels down, inside middle, after the search passes over the
        // plain View.
        assertSame(label, TextLayoutUtils.findDescendantView(root, 2));
        // Only the children's subtrees are searched, and a plain view has none.
        assertNull(TextLayoutUtils.findDescendantView(root, 1));
        assertNull(TextLayoutUtils.findDescendantView(label, 2));

        // The result takes the divisor's sign: −7 = −3·3 + 2, so the result is 2 and not −1.
        assertEquals(2, TextLayoutUtils.floorMod(-7, 3));
        assertEquals(1, TextLayoutUtils.floorMod(7, 3));
        int[] destination = new int[4];
        // Copies three values starting at source index 2 (3, 4, 5) into destination from index 1,
        // and returns the same destination array.
        assertSame(destination, TextLayoutUtils.copyIntRange(new int[] {1, 2, 3, 4, 5}, 2, destination, 1, 3));
        assertArrayEquals(new int[] {0, 3, 4, 5}, destination);
        assertEquals("n=5!", StringConcat.concat("n=", 5, "!"));
        // A null argument is appended as the text "null".
        assertEquals("anull", StringConcat.concat("a", (String) null));
    }

    @Test
    public void checksThrowTheirExceptions() {
        // Style 4 is out of range, and the message names the rejected value.
        IllegalArgumentException style = assertThrows(IllegalArgumentException.class, () -> TextLayoutUtils.createDateTimeFormat(1, 4));
        assertEquals("Unknown DateFormat style: 4", style.getMessage());
        // A negative style is rejected too.
        assertThrows(IllegalArgumentException.class, () -> TextLayoutUtils.createDateTimeFormat(-1, 0));
        assertEquals(0, TextLayoutUtils.requireNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> TextLayoutUtils.requireNonNegative(-1));
        assertEquals("count", assertThrows(IllegalArgumentException.class, () -> TextLayoutUtils.requireNonNegativeWithMessage(-1, "count")).getMessage());
        // A null message comes out as the text "null".
        assertEquals("null", assertThrows(IllegalArgumentException.class, () -> TextLayoutUtils.requireArgument(false, null)).getMessage());
        TextLayoutUtils.requireArgument(true, null);
        assertEquals("state", assertThrows(IllegalStateException.class, () -> TextLayoutUtils.checkState(false, "state")).getMessage());
        assertEquals("x", TextLayoutUtils.requireNonNullWithMessage("x", "unused"));
        assertEquals("value", assertThrows(NullPointerException.class, () -> TextLayoutUtils.requireNonNullWithMessage(null, "value")).getMessage());
        // The message is built from the parameter name followed by " should not be null".
        assertEquals("view should not be null", assertThrows(NullPointerException.class, () -> TextLayoutUtils.checkNotNullParam("view", null)).getMessage());
        // A zero divisor throws ArithmeticException rather than returning a value.
        assertThrows(ArithmeticException.class, () -> TextLayoutUtils.floorMod(1, 0));
        // A null source array throws NullPointerException.
        assertThrows(NullPointerException.class, () -> TextLayoutUtils.copyIntRange(null, 0, new int[1], 0, 1));
    }
}
