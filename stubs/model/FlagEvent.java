// Stand-in for the engine's mouse event (not served by any registry): its kind (in the engine's order,
// UP = 2, DOWN = 3), the button and the stage position.
package model;

import touch.MouseButton;

public final class FlagEvent {
    public enum Kind { MOVE, DRAG, UP, DOWN, CLICK, ENTER, EXIT, SCROLL }

    public final Kind kind;
    public final MouseButton button;
    public final double x;
    public final double y;

    public FlagEvent(Kind kind, MouseButton button, double x, double y) {
        this.kind = kind;
        this.button = button;
        this.x = x;
        this.y = y;
    }
}
