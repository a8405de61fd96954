/*
 * Names the two byte orders. Loading the class runs a one-time probe through a FloatList int view,
 * so the first use of ByteOrder also takes a 4-byte block from NativeMemory.
 */
package app.hash;

import app.util.NativeMemory;
import memory.MemoryBuffer;

import java.nio.IntBuffer;

/**
 * Two constants; the static block runs once, when the class is first initialized.
 */
public enum ByteOrder {

    LITTLE_ENDIAN,

    BIG_ENDIAN,

    ;

    static {
        // Writes the int 1 into a 4-byte buffer through its int view, then reads back its first byte
        MemoryBuffer probe = NativeMemory.allocate(4);
        IntBuffer view = new FloatList(probe, 4, null).ints;
        view.put(view.position() + 0, 1);
        NativeMemory.getByte(probe.buffer, 0);
    }

}
