/*
 * A read-only rectangle with double position and size; Matrix4.setToOrtho and Result both read
 * one.
 */
package geometry;

/** A rectangle read through its double position and size. */
public interface Bounds {

    double getX();

    double getY();

    double getWidth();

    double getHeight();
}
