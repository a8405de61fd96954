/*
 * The smallest size contract; IntBounds extends it with a position.
 */
package geometry;

/** Anything with an integer width and height. */
public interface Sized {

    int getWidth();

    int getHeight();
}
