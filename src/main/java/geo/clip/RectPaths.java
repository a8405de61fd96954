/*
 * Emits an axis-aligned rectangle as one closed subpath: moves to (x, y), draws three sides, then
 * closes.
 */
package geo.clip;

public final class RectPaths {

    public static final void rect(PathConsumer to, double x, double y, double width, double height) {
        to.moveTo(x, y);
        to.lineTo(x + width, y);
        to.lineTo(x + width, y + height);
        to.lineTo(x, y + height);
        to.close();
    }

}
