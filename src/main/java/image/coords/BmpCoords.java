/*
 * Gives each corner's x and y separately, eight fractions in all, going clockwise from the top
 * left.
 */
package image.coords;

/** The four corners of a region, as fractions of its base's width and height. */
public interface BmpCoords {

    float getTopLeftX();

    float getTopLeftY();

    float getTopRightX();

    float getTopRightY();

    float getBottomRightX();

    float getBottomRightY();

    float getBottomLeftX();

    float getBottomLeftY();
}
