package texture;

import image.coords.BmpCoords;

/**
 * A region's corner coordinates under the names QuadMesh reads: each hands on to the getter of
 * BmpCoords.
 */
public interface TextureCoords extends BmpCoords {
    default float topLeftX() {
        return getTopLeftX();
    }

    default float topLeftY() {
        return getTopLeftY();
    }

    default float topRightX() {
        return getTopRightX();
    }

    default float topRightY() {
        return getTopRightY();
    }

    default float bottomLeftX() {
        return getBottomLeftX();
    }

    default float bottomLeftY() {
        return getBottomLeftY();
    }

    default float bottomRightX() {
        return getBottomRightX();
    }

    default float bottomRightY() {
        return getBottomRightY();
    }
}
