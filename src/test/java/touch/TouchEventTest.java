/*
 * Feeds pointer updates into a TouchEvent, derives its changed list, and copies the event into a
 * second one. The checks confirm that pointers are found by id in a fixed slot array.
 */
package touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TouchEventTest {
    private static TouchEvent newEvent() {
        return new TouchEvent(null, 0, 0.0, false, false, 31);
    }

    @Test
    public void updatesPointersAndCopiesThemIntoTheOwnPool() {
        TouchEvent event = newEvent();
        TouchEvent.updatePointer(event, 7, 10, 20, null, 0, null, null, 120);
        TouchEvent.updatePointer(event, 9, 1, 2, Pointer.Phase.ADD, 0.5, Pointer.ToolType.STYLUS, MouseButton.RIGHT, 0);
        // A second update for id 7 reuses slot 0 rather than taking a new one, so two pointers
        // stay active.
        TouchEvent.updatePointer(event, 7, 11, 21, Pointer.Phase.REMOVE, 0, null, null, 112);
        event.updateChangedPointers();

        Pointer first = event.pointers[0];
        assertEquals(2, event.activePointers.size());
        assertSame(first, event.pointerIndex.get(7));
        assertEquals(11.0, first.x, 0.0);
        assertEquals(Pointer.Phase.REMOVE, first.phase);
        assertEquals(1, event.changedPointers.size());
        assertSame(event.pointers[1], event.changedPointers.get(0));
        assertEquals("TouchEvent[START][2](" + first + ", " + event.pointers[1] + ")", event.toString());

        TouchEvent copy = newEvent();
        TouchEvent.updatePointer(copy, 3, 0, 0, null, 0, null, null, 120);
        // copyFrom replaces the target's own state. Id 3 disappears, and the index and changed
        // list point at the target's slot objects, not the source's.
        copy.copyFrom(event);
        assertEquals(2, copy.activePointers.size());
        assertSame(copy.pointers[1], copy.pointerIndex.get(9));
        assertSame(copy.pointers[1], copy.changedPointers.get(0));
        assertEquals(MouseButton.RIGHT, copy.pointers[1].button);
        assertEquals(null, copy.pointerIndex.get(3));
        assertEquals(event, copy);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void poolHoldsTenPointers() {
        TouchEvent event = newEvent();
        // Eleven distinct ids are expected to run past the end of the fixed pointer array.
        for (int id = 1; id <= 11; id++) {
            TouchEvent.updatePointer(event, id, 0, 0, null, 0, null, null, 120);
        }
    }
}
