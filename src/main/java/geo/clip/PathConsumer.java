/*
 * Receives a path as moveTo, lineTo and close calls, and reports a segment count.
 */
package geo.clip;

public interface PathConsumer {

    void moveTo(double x, double y);

    void lineTo(double x, double y);

    void close();

    int getSegmentCount();

}
