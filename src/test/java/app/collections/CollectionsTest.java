/*
 * Tests the collection types against real values. It covers growth, insertion and range removal in
 * ArrayBackedList and IntArrayList, and ordering in PriorityHeap under seeded random adds and
 * removes. ReadOnlyListView is checked for its window bounds and for reading through to its
 * backing list. SparseList is checked with a zero key kept apart from its slot table, and
 * ObjectPool for reuse. Every test builds its own instances, so no state carries over between
 * tests.
 */
package app.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.TextLayoutUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;
import kotlin.NotImplementedError;
import org.junit.Test;

public class CollectionsTest {
    /**
     * Builds a min-heap in natural order from an empty array, then adds the values one at a time
     * through addAll.
     */
    private static PriorityHeap<Integer> heapOf(Integer... values) {
        PriorityHeap<Integer> heap = new PriorityHeap<>(new Integer[0], Comparator.naturalOrder());
        heap.addAll(Arrays.asList(values));
        return heap;
    }

    @Test
    public void listsHeapAndViewWorkOnRealValues() {
        ArrayBackedList<String> objects = new ArrayBackedList<>();
        objects.addAll(Arrays.asList("a", "b", "c"));
        assertEquals("b", objects.remove(1));
        assertEquals("[a, c]", objects.toString());

        IntArrayList ints = new IntArrayList();
        ints.add(3);
        ints.add(4);
        ints.add(5);
        // removeAt(index, count) returns the first value it removed, here 4, leaving [3, 5].
        assertEquals(4, ints.removeAt(1, 1));
        assertEquals("[3, 5]", ints.toString());

        PriorityHeap<Integer> heap = heapOf(5, 1, 4, 2, 3);
        List<Integer> polled = new ArrayList<>();
        while (!heap.isEmpty()) {
            polled.add(heap.poll());
        }
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), polled);

        ReadOnlyListView<String> view = new ReadOnlyListView<>(Arrays.asList("a", "b", "c", "d", "e"), 1, 4);
        assertEquals("[b, c, d]", view.toString());
        assertEquals("[c, d]", view.subList(1, 3).toString());
    }

    @Test
    public void arrayBackedListGrowsAndRemovesRanges() {
        ArrayBackedList<Integer> list = new ArrayBackedList<>();
        for (int i = 0; i < 17; i++) {
            list.add(i);
        }
        // After seventeen adds the backing array holds 32 slots, but only indices 0 to 16 are
        // live.
        assertEquals(32, list.getCapacity());
        assertEquals(16, list.get(16).intValue());
        // Spare capacity is out of bounds.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(17));

        ArrayBackedList<Integer> digits = new ArrayBackedList<>();
        for (int i = 0; i < 10; i++) {
            digits.add(i);
        }
        // The end index is exclusive, so indices 2 to 4 go and 5 to 9 shift down to index 2.
        digits.deleteRange(2, 5);
        assertEquals("[0, 1, 5, 6, 7, 8, 9]", digits.toString());
        // The freed tail slots are set to null, yet indexOf(null) returns -1 because only the
        // seven live elements are searched.
        assertNull(digits.getElements()[7]);
        assertEquals(-1, digits.indexOf(null));
        // The range end 8 is past the size of 7.
        assertThrows(IndexOutOfBoundsException.class, () -> digits.deleteRange(5, 8));
        // addAll at index 1 puts 10 and 11 before the old 1; add at 0 then shifts everything right
        // by one.
        digits.addAll(1, Arrays.asList(10, 11));
        digits.add(0, 12);
        assertEquals("[12, 0, 10, 11, 1, 5, 6, 7, 8, 9]", digits.toString());
        // Casting to Integer selects remove(Object), so the value 5 is removed rather than index
        // 5.
        assertTrue(digits.remove((Integer) 5));
        // set hands back the element it replaced.
        assertEquals(11, digits.set(3, 13).intValue());
        assertEquals(13, digits.get(3).intValue());
        // After 5 is removed, 9 is the last of nine elements, at index 8.
        assertEquals(8, digits.lastIndexOf(9));
        digits.clear();
        assertEquals(0, digits.size());

        // A list sized to its elements still grows on the next add.
        List<String> growable = TextLayoutUtils.asGrowableList(new String[] {"x", "y"});
        growable.add("z");
        assertEquals("[x, y, z]", growable.toString());
        ArrayBackedList<String> listed = TextLayoutUtils.growableListOf("p", "q");
        listed.add("r");
        assertEquals("[p, q, r]", listed.toString());
    }

    @Test
    public void intArrayListGrowsShiftsAndIterates() {
        IntArrayList list = new IntArrayList();
        // The list starts with seven slots, and adding the eighth value grows the array from 7 to
        // 21.
        assertEquals(7, list.data.length);
        assertFalse(list.iterator().hasNext());
        for (int i = 1; i <= 8; i++) {
            list.add(i);
        }
        assertEquals(21, list.data.length);
        list.insertAt(0, 0);
        // After inserting 0 the list is [0, 1, 2, ...], so removing two values at index 1 drops 1
        // and 2 and returns 1.
        assertEquals(1, list.removeAt(1, 2));
        assertEquals("[0, 3, 4, 5, 6, 7, 8]", list.toString());
        // Only seven values remain, so removing two starting at index 6 would run past the end.
        assertThrows(IndexOutOfBoundsException.class, () -> list.removeAt(6, 2));
        assertTrue(list.contains(8));
        // A Long 8 does not match the stored int 8.
        assertFalse(list.contains(8L));

        IntArrayList three = new IntArrayList(3, 4, 5);
        assertEquals("[3, 4, 5]", three.toString());
        // putAt past the end extends the list and fills the gap with zeros.
        three.putAt(5, 7);
        assertEquals("[3, 4, 5, 0, 0, 7]", three.toString());
        assertEquals(three, new IntArrayList(3, 4, 5, 0, 0, 7));

        // Iteration covers a single value, a partly filled array and a full one.
        IntArrayList one = new IntArrayList(1);
        one.add(9);
        assertEquals(Arrays.asList(9), kotlin.collections.CollectionsKt.toList(one));
        IntArrayList full = new IntArrayList(2);
        full.add(1);
        full.add(2);
        // Capacity 2 is exactly full, so iteration has to stop at the end of the array.
        assertEquals(2, full.data.length);
        assertEquals(Arrays.asList(1, 2), kotlin.collections.CollectionsKt.toList(full));
        assertArrayEquals(new Object[] {0, 3, 4, 5, 6, 7, 8}, list.toArray());
        // The boxed add(Object) inherited from List is unsupported; only the primitive add works.
        assertThrows(UnsupportedOperationException.class, () -> list.add((Object) 1));
    }

    @Test
    public void priorityHeapKeepsOrderThroughAddRemoveAndRebuild() {
        // The fixed seed makes the adds and removes the same on every run.
        Random random = new Random(7);
        PriorityHeap<Integer> heap = heapOf();
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            int value = random.nextInt(50);
            heap.add(value);
            expected.add(value);
        }
        for (int i = 0; i < 40; i++) {
            // Values may repeat, and removing one copy from each side keeps the counts in step.
            Integer value = expected.get(random.nextInt(expected.size()));
            assertTrue(heap.remove(value));
            expected.remove(value);
        }
        assertFalse(heap.remove(99));
        // removeAll drops every copy of 0, 1 and 2, as the contains(1) check confirms.
        heap.removeAll(Arrays.asList(0, 1, 2));
        expected.removeAll(Arrays.asList(0, 1, 2));
        assertEquals(expected.size(), heap.size());
        assertFalse(heap.contains(1));
        assertTrue(heap.containsAll(expected));
        expected.sort(null);
        for (Integer value : expected) {
            // Polling in ascending order shows the heap ordering survived all the removals.
            assertEquals(value, heap.poll());
        }
        assertThrows(IndexOutOfBoundsException.class, heap::poll);
    }

    @Test
    public void priorityHeapIteratorWalksLiveSlots() {
        PriorityHeap<Integer> heap = heapOf(3, 1, 2);
        // After the poll, only the live slots holding 2 and 3 are walked, in array order.
        heap.poll();
        Iterator<Integer> iterator = heap.iterator();
        List<Integer> seen = new ArrayList<>();
        while (iterator.hasNext()) {
            seen.add(iterator.next());
        }
        assertEquals(Arrays.asList(2, 3), seen);
        assertEquals("[2, 3]", heap.toString());
        assertThrows(NotImplementedError.class, iterator::remove);
    }

    @Test
    public void readOnlyListViewChecksItsWindow() {
        List<String> backing = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
        // The message is the offending value: 6 is past the size of 5 for the offset, and 7 is
        // past it for the end.
        IndexOutOfBoundsException offset = assertThrows(IndexOutOfBoundsException.class, () -> new ReadOnlyListView<>(backing, 6, 6));
        assertEquals("6", offset.getMessage());
        IndexOutOfBoundsException end = assertThrows(IndexOutOfBoundsException.class, () -> new ReadOnlyListView<>(backing, 1, 7));
        assertEquals("7", end.getMessage());

        ReadOnlyListView<String> view = new ReadOnlyListView<>(backing, 1, 4);
        // The window covers b, c and d, so index 3 is outside it even though the backing list has
        // an element there.
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(-1));
        assertThrows(UnsupportedOperationException.class, () -> view.add("f"));
        assertThrows(UnsupportedOperationException.class, () -> view.set(0, "f"));
        // Indices are relative to the window, so d is at 2.
        assertEquals(2, view.indexOf("d"));
        assertTrue(view.contains("b"));
        assertFalse(view.contains("e"));
        assertTrue(view.containsAll(Arrays.asList("b", "d")));
        assertFalse(view.containsAll(Arrays.asList("a")));
        // Sublists nest: [c, d], and then its element at 1, which is d.
        assertEquals("[d]", view.subList(1, 3).subList(1, 2).toString());
        // Equality compares contents, not the backing list or the offsets.
        assertEquals(new ReadOnlyListView<>(Arrays.asList("b", "c", "d"), 0, 3), view);

        // listIterator(3) starts at the end of the window.
        ListIterator<String> iterator = view.listIterator(3);
        assertFalse(iterator.hasNext());
        assertEquals("d", iterator.previous());
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        // The view reads through to the backing list, so a later change to it shows up.
        backing.set(2, "x");
        assertEquals("[b, x, d]", view.toString());
    }

    @Test
    public void sparseListGrowsAndWalksEveryKey() {
        SparseList<String> map = new SparseList<>(0, 0.0, 3);
        List<Integer> keys = new ArrayList<>();
        // Eleven keys from -20 to 20 in steps of 4, including negatives and zero.
        for (int key = -20; key <= 20; key += 4) {
            keys.add(key);
        }
        for (int key : keys) {
            map.put(key, "v" + key);
        }
        assertEquals(11, map.size);
        assertEquals("v-20", map.get(-20));
        assertEquals("v0", map.get(0));
        assertNull(map.get(1));
        // put returns the value it replaced, and replacing a key leaves the size at 11.
        assertEquals("v4", map.put(4, "w"));
        assertEquals(11, map.size);

        List<Integer> walked = new ArrayList<>();
        // Key 0 is tracked by hasZeroKey rather than a slot, so the walk marks it as
        // Integer.MAX_VALUE before scanning slots from 0; nextSlot returns 2147483646 when no
        // occupied slot remains.
        int slot = map.hasZeroKey ? Integer.MAX_VALUE : map.nextSlot(map.keys, 0);
        while (slot != 2147483646) {
            walked.add(slot == Integer.MAX_VALUE ? 0 : map.keys[slot]);
            slot = map.nextSlot(map.keys, slot == Integer.MAX_VALUE ? 0 : slot + 1);
        }
        // Slot order follows the hashing, so both lists are sorted before they are compared.
        walked.sort(null);
        keys.sort(null);
        assertEquals(keys, walked);
        // Here gc empties the map: the size drops to 0 and lookups, including the zero key, return
        // null.
        map.gc();
        assertEquals(0, map.size);
        assertNull(map.get(0));
        assertNull(map.get(8));
    }

    @Test
    public void objectPoolReusesFreedObjects() {
        // The factory makes an array holding its id; the second acquire holding 1 shows that ids
        // start at 0 and step by 1.
        ObjectPool<int[]> pool = new ObjectPool<>(0, id -> new int[] {id}, 1);
        int[] first = pool.acquire();
        int[] second = pool.acquire();
        assertEquals(1, second[0]);
        pool.release(first);
        // A released object is handed out again before a new one is made, and the next new one
        // gets id 2.
        assertSame(first, pool.acquire());
        assertEquals(2, pool.acquire()[0]);
    }
}
