/*
 * Logging graphics device that prints each message to standard output with a fixed prefix.
 */
package app.view;

public class LoggingWindow extends graphics.LoggingDevice {

    public LoggingWindow(int width, int height, int mask) {
        // Bit 1 of the mask forces width 640 and bit 2 forces height 480, so mask 3 gives 640 by
        // 480.
        super((mask & 1) != 0 ? 640 : width, (mask & 2) != 0 ? 480 : height);
    }

    @Override
    public void log(String msg, int level) {
        System.out.println("PrintAG: " + msg);
    }
}
