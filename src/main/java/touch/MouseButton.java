/*
 * Three buttons; reordering them changes the ids, which are LEFT 0, MIDDLE 1 and RIGHT 2.
 */
package touch;

/**
 * A mouse button; the ordinal is the button's id.
 */
public enum MouseButton {
    LEFT,
    MIDDLE,
    RIGHT;
}
