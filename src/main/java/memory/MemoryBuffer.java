/*
 * Pairs a byte buffer with a separately stored byte count; nothing here ties size to the buffer's
 * capacity or limit.
 */
package memory;

import java.nio.ByteBuffer;

/**
 * A block of memory: a byte buffer and its size in bytes.
 */
public final class MemoryBuffer {
    public final ByteBuffer buffer;
    public final int size;

    public MemoryBuffer(final ByteBuffer buffer, final int size) {
        this.buffer = buffer;
        this.size = size;
    }
}
