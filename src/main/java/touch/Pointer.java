/*
 * A mutable record of one pointer's state in which only index is final. The constructor takes a
 * mask whose bits replace later arguments with defaults. toString prints every field. Phase and
 * ToolType list the pointer's lifecycle states and input devices.
 */
package touch;

/**
 * One pointer of a TouchEvent's pool. The index is the pointer's slot in the pool; the other
 * fields change with each update.
 */
public final class Pointer {
    public final int index;
    public int id;
    public double x;
    public double y;
    public double pressure;
    public Phase phase;
    public ToolType tool;
    public MouseButton button;

    /**
     * Mask bits 2, 4, 8, 16, 32, 64 and 128 replace the arguments after index with -1, 0.0, 0.0,
     * 1.0, KEEP, FINGER and LEFT.
     */
    public Pointer(int index, int id, double x, double y, double pressure, Phase phase, ToolType tool, MouseButton button, int mask) {
        this.index    = index;
        // Example: mask 2 | 16 = 18 sets id to -1 and pressure to 1.0 and keeps the other
        // arguments as passed. Bit 1 is never read, so index always comes from its argument.
        this.id       = (mask &   2) != 0 ? -1 : id;
        this.x        = (mask &   4) != 0 ? 0.0 : x;
        this.y        = (mask &   8) != 0 ? 0.0 : y;
        this.pressure = (mask &  16) != 0 ? 1.0 : pressure;
        this.phase    = (mask &  32) != 0 ? Phase.KEEP : phase;
        this.tool     = (mask &  64) != 0 ? ToolType.FINGER : tool;
        this.button   = (mask & 128) != 0 ? MouseButton.LEFT : button;
    }

    /**
     * Prints every field in declaration order, with the enums by name.
     */
    public String toString() {
        return "Pointer(index=" + index + ", id=" + id + ", x=" + x + ", y=" + y + ", pressure=" + pressure
                + ", phase=" + phase + ", tool=" + tool + ", button=" + button + ')';
    }

    /**
     * Lifecycle of a pointer within updates; KEEP is the constructor's default.
     */
    public enum Phase {
        ADD,
        KEEP,
        REMOVE;
    }

    /**
     * Input device of a pointer; FINGER is the constructor's default.
     */
    public enum ToolType {
        FINGER,
        MOUSE,
        STYLUS;
    }
}
