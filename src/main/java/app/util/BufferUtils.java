/*
 * Static wrappers: allocate and putFloat delegate to NativeMemory, while putInt writes to the
 * IntBuffer directly. Indices count elements, not bytes, and these absolute writes leave the
 * buffer position unchanged.
 */
package app.util;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import memory.MemoryBuffer;

/**
 * Vertex memory: a block in the machine's byte order, written through its float and int views.
 */
public final class BufferUtils {
    public static MemoryBuffer allocate(final int size) {
        return NativeMemory.allocate(size);
    }

    public static void putFloat(final FloatBuffer floats, final int index, final float value) {
        NativeMemory.set(floats, index, value);
    }

    public static void putInt(final IntBuffer ints, final int index, final int value) {
        ints.put(index, value);
    }
}
