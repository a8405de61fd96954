/*
 * Holds a byte array plus a count of used bytes, appending copies at the end and moving to a
 * larger array when a growable buffer runs out of room. append relies on ensureCapacity before it
 * copies, and toByteArray hands out a trimmed copy of only the used bytes.
 */
package app.hash;

import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBuffer {
    public byte[] data;
    public final boolean growable;
    public int size;

    /**
     * Always growable with size 0. Bit 1 of defaultMask replaces capacity with 4096.
     */
    public ByteArrayBuffer(int capacity, int defaultMask) {
        this(new byte[(defaultMask & 1) != 0 ? 4096 : capacity], 0, false, 4);
    }

    public final void append(byte[] buffer, int offset, int length) {
        // Copies buffer[offset, offset + length) into data starting at size; capacity is ensured
        // first so the copy cannot run past the end of data.
        ensureCapacity(this.size + length);
        ArraysKt.copyInto(buffer, this.data, this.size, offset, length + offset);
        this.size += length;
    }

    public ByteArrayBuffer(byte[] buffer, int size, boolean growable, int flags) {
        int sizeOrDefault;
        boolean growableOrDefault;
        // Flag bit 2 makes the whole passed array count as content; bit 4 forces growth on
        // regardless of the growable argument.
        if ((flags & 2) != 0) {
            sizeOrDefault = buffer.length;
        } else {
            sizeOrDefault = size;
        }
        if ((flags & 4) != 0) {
            growableOrDefault = true;
        } else {
            growableOrDefault = growable;
        }
        this.data = buffer;
        this.growable = growableOrDefault;
        this.size = sizeOrDefault;
    }

    public final void ensureCapacity(int required) {
        byte[] data = this.data;
        if (data.length >= required) {
            return;
        }
        if (!this.growable) {
            throw new RuntimeException("ByteArrayBuffer configured to not grow!");
        }
        // The new length is max(required, (length + 7) * 5): a 10-byte array asked for 12 becomes
        // 85 bytes, and asked for 200 becomes 200.
        int grow = (data.length + 7) * 5;
        // On overflow the growth target is capped
        int max = grow < 0 ? 1073741823 : grow;
        if (grow < 0 && required > max) {
            throw new IllegalStateException("ByteArrayBuffer can't grow that much");
        }
        byte[] grown = Arrays.copyOf(data, Math.max(required, max));
        Intrinsics.checkNotNullExpressionValue(grown, "copyOf(this, newSize)");
        this.data = grown;
    }

    public final byte[] toByteArray() {
        byte[] content = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(content, "copyOf(this, newSize)");
        return content;
    }
}
