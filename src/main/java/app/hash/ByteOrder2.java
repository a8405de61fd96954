package app.hash;

import app.util.FloatListWriter;
import buffers.NativeBuffer;

import java.nio.IntBuffer;

/**
 * Two constants; the static block runs once, when the class is first initialized.
 */
public enum ByteOrder2 {

    LITTLE_ENDIAN,

    BIG_ENDIAN,

    ;

    static {
        // Writes the int 1 into a 4-byte buffer through its int view, then releases the buffer
        NativeBuffer wrap = FloatListWriter.allocate(4);
        IntBuffer view = (IntBuffer) CoroutineUtils.asIntBuffer(wrap).view;
        view.put(view.position() + 0, 1);
        FloatListWriter.release(CoroutineUtils.toByteBuffer(wrap), 0);
    }

}
