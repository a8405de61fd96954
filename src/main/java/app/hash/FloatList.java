/*
 * Gives typed views over one MemoryBuffer's bytes. The float and int buffers come from its
 * ByteBuffer, so they index in four-byte slots and take the byte order the ByteBuffer has when
 * they are made.
 */
package app.hash;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import memory.MemoryBuffer;

/**
 * A memory block seen as bytes, 32-bit floats and 32-bit ints at once: all three views share the
 * same bytes, so a float written at slot i and an int read at slot i are the same four bytes.
 */
public final class FloatList {
    public final MemoryBuffer mem;
    public final int size;
    public final ByteBuffer byteBuffer;
    public final FloatBuffer floats;
    public final IntBuffer ints;

    public FloatList(final MemoryBuffer mem, final int size, final DefaultConstructorMarker marker) {
        this.mem = mem;
        // size is only stored. The views' length follows the buffer's remaining bytes, so 16 bytes
        // give 4 ints.
        this.size = size;
        this.byteBuffer = mem.buffer;
        this.floats = this.byteBuffer.asFloatBuffer();
        this.ints = this.byteBuffer.asIntBuffer();
    }

    public final int getInt(final int index) {
        // An absolute read: index counts ints, so index 2 reads bytes 8 to 11, and the view's
        // position does not move.
        return this.ints.get(index);
    }
}
