/*
 * allocate creates a direct ByteBuffer in the platform's native byte order and wraps it together
 * with its size. set and getByte use absolute access, so the buffer position never moves. An index
 * outside the buffer makes them throw IndexOutOfBoundsException.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import memory.MemoryBuffer;

/**
 * Memory blocks in the machine's byte order, and element access on their views.
 */
public final class NativeMemory {
    public static MemoryBuffer allocate(final int size) {
        return new MemoryBuffer(ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder()), size);
    }

    public static void set(final FloatBuffer floats, final int index, final float value) {
        floats.put(index, value);
    }

    /**
     * Reads the byte at index.
     */
    public static byte getByte(final ByteBuffer bytes, final int index) {
        return bytes.get(index);
    }
}
