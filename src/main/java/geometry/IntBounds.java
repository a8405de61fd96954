/*
 * Adds an integer origin to Sized; Frame implements it with an origin that is always (0, 0).
 */
package geometry;

/** A rectangle read through its integer position and size. */
public interface IntBounds extends Sized {

    int getX();

    int getY();
}
