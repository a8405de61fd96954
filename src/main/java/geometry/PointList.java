/*
 * Exposes points by index through separate x and y getters, with getSize giving the count.
 */
package geometry;

/** A read-only list of points. */
public interface PointList {

    int getSize();

    double getX(int index);

    double getY(int index);
}
