/*
 * Holds a reusable touch event backed by a fixed pool of ten Pointer objects, so updates and
 * copies change pooled instances instead of allocating new ones. updatePointer finds pointers by
 * id in pointerIndex and gives each unseen id the next pool slot, adding it to activePointers.
 * changedPointers is rebuilt only by copyFrom or updateChangedPointers, so it stays stale after
 * updatePointer until one of them runs. Equality and hashing cover the scalar fields, not the
 * pointers.
 */
package touch;

import app.collections.ArrayBackedList;
import collections.IntMap;
import kotlin.collections.CollectionsKt;
import math.MathUtil;

public final class TouchEvent extends Event {
    /**
     * Fixed pool of ten pointers created once in the constructor; slots are reused and never
     * replaced.
     */
    public final Pointer[] pointers;

    /**
     * Simultaneous list of active pointers on screen.
     */
    public final ArrayBackedList<Pointer> activePointers;
    /**
     * Active pointers whose phase is not REMOVE.
     */
    public final ArrayBackedList<Pointer> changedPointers;

    /**
     * Maps a pointer id to its pooled Pointer; it is filled and cleared together with
     * activePointers so both stay in step.
     */
    public final IntMap<Pointer> pointerIndex;
    public TouchAction action;
    public int actionIndex;
    public double weight;
    public boolean down;
    public boolean cancelled;

    /**
     * Bits 8, 16, 32 and 64 of mask replace phase, pressure, tool and button with defaults; for
     * example, mask 24 applies KEEP and pressure 1.0 and keeps the given tool and button.
     */
    public static void updatePointer(TouchEvent event, int pointerId, double x, double y, Pointer.Phase phase, double pressure, Pointer.ToolType tool, MouseButton button, int mask) {
        if ((mask &  8) != 0) phase    = Pointer.Phase.KEEP;
        if ((mask & 16) != 0) pressure = 1.0;
        if ((mask & 32) != 0) tool     = Pointer.ToolType.FINGER;
        if ((mask & 64) != 0) button   = MouseButton.LEFT;

        Pointer pointer = event.pointerIndex.get(pointerId);
        // An unseen id takes the slot at position activePointers.size(), so at most ten distinct
        // ids fit before the index passes the end of the pool.
        if (pointer == null) {
            pointer = event.pointers[event.activePointers.size()];
            pointer.id = pointerId;
            event.activePointers.add(pointer);
            event.pointerIndex.put(pointer.id, pointer);
        }

        pointer.x        = x;
        pointer.y        = y;
        pointer.phase    = phase;
        pointer.pressure = pressure;
        pointer.tool     = tool;
        pointer.button   = button;
    }

    public TouchEvent(TouchAction action, int actionIndex, double weight, boolean down, boolean cancelled, int mask) {
        // Mask bits 1 to 16 each swap one argument for a default; mask 3 yields START with
        // actionIndex 0 whatever was passed.
        this.action      = (mask &  1) != 0 ? TouchAction.START : action;
        this.actionIndex = (mask &  2) != 0 ? 0 : actionIndex;
        this.weight      = (mask &  4) != 0 ? 0.0 : weight;
        this.down        = (mask &  8) != 0 ? true : down;
        this.cancelled   = (mask & 16) != 0 ? false : cancelled;

        Pointer[] pool = new Pointer[10];
        for (int i = 0; i < pool.length; i++) {
            // Each slot is built with its position as the first argument, and copyFrom maps
            // another event's pointers back to slots through pointer.index.
            pool[i] = new Pointer(i, 0, 0.0, 0.0, 0.0, null, null, null, 254);
        }
        this.pointers = pool;
        this.activePointers = new ArrayBackedList<>();
        this.changedPointers = new ArrayBackedList<>();
        this.pointerIndex = new IntMap<>(0, 0.0, 3);
    }

    /**
     * Copies primitive values and list of pointers (*indices*, not instances) from another [TouchEvent].
     */
    public final void copyFrom(TouchEvent event) {
        action      = event.action;
        actionIndex = event.actionIndex;
        weight      = event.weight;
        down        = event.down;
        cancelled   = event.cancelled;

        int i = 0;
        // All ten slots are copied, including ones that are not active in the source, so the two
        // pools match field by field.
        while (i < 10) {
            // copy every pointer too
            Pointer mine = pointers[i];
            Pointer other = event.pointers[i];

            mine.id       = other.id;
            mine.x        = other.x;
            mine.y        = other.y;
            mine.pressure = other.pressure;
            mine.phase    = other.phase;
            mine.tool     = other.tool;
            mine.button   = other.button;
            i++;
        }
        activePointers.clear();
        changedPointers.clear();
        pointerIndex.clear();
        ArrayBackedList<Pointer> otherActive = event.activePointers;
        for (int j = 0; j < otherActive.size(); j++) {
            Pointer pointer = otherActive.get(j);
            // Takes the slot with the same index from this event's own pool, so the lists hold
            // this event's pointers and never the source's instances.
            Pointer ownPointer = pointers[pointer.index];

            activePointers.add(ownPointer);
            if (ownPointer.phase != Pointer.Phase.REMOVE) {
                changedPointers.add(ownPointer);
            }
            pointerIndex.put(ownPointer.id, ownPointer);
        }
    }

    public final void updateChangedPointers() {
        changedPointers.clear();
        ArrayBackedList<Pointer> active = activePointers;
        for (int i = 0; i < active.size(); i++) {
            Pointer pointer = active.get(i);
            if (pointer.phase != Pointer.Phase.REMOVE) {
                changedPointers.add(pointer);
            }
        }
    }

    public String toString() {
        // A limit of -1 joins every active pointer without truncation, each rendered by
        // PointerToString.
        return "TouchEvent[" + this.action + "][" + this.activePointers.size() + "](" + CollectionsKt.joinToString(this.activePointers, ", ", "", "", -1, "...", PointerToString.INSTANCE) + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchEvent)) {
            return false;
        }
        TouchEvent touchEvent = (TouchEvent) obj;
        // The pointers are not compared, so events with different touches but equal scalar fields
        // are equal.
        return this.action == touchEvent.action && this.actionIndex == touchEvent.actionIndex && MathUtil.doubleEquals(this.weight, touchEvent.weight) && this.down == touchEvent.down && this.cancelled == touchEvent.cancelled;
    }

    public int hashCode() {
        int hashCode = (((MathUtil.doubleHash(this.weight) + ((this.action.hashCode() * 31) + this.actionIndex) * 31) * 31) + (this.down ? 1 : 0)) * 31;
        return hashCode + (this.cancelled ? 1 : 0);
    }

    public enum TouchAction {
        START,
        END,
        MOVE,
        HOVER,
        UNKNOWN;
    }
}
