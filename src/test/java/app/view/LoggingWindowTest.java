/*
 * Checks that a LoggingWindow prints one line per device call, and that a zero width or height in
 * a window or Resolution falls back to 640 by 480 while a nonzero one is kept.
 */
package app.view;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LoggingWindowTest {
    @Test
    public void printsEachDeviceCallAtDefaultSize() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output goes to a byte buffer for these calls, and the finally block puts it
        // back even if construction throws.
        System.setOut(new PrintStream(printed, true));
        LoggingWindow window;
        try {
            window = new LoggingWindow(0, 0, 3);
            window.createVertexBuffer();
        } finally {
            System.setOut(out);
        }
        assertEquals("PrintAG: createVertexBuffer()" + System.lineSeparator(), printed.toString());
        assertEquals(640, window.viewportWidth());
        assertEquals(480, new Resolution(0, 0, 2).viewportHeight());
        assertEquals(5, new Resolution(5, 0, 2).viewportWidth());
    }
}
