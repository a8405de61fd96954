/*
 * Abstract drawing target: subclasses report a fixed width and height and implement draw for one
 * Stroke.
 */
package render;

import drawing.Stroke;

/** Draws filled or stroked shapes onto a surface of a fixed size. */
public abstract class Renderer {

    public abstract int getWidth();

    public abstract int getHeight();

    /** Fills the shape when fill is true, else strokes it. */
    public abstract void draw(Stroke stroke, boolean fill);
}
