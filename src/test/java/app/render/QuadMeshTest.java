/*
 * Checks that QuadMesh.putQuad writes a transformed quad's four vertices into its byte buffer.
 */
package app.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import geometry.AffineMatrix;

import image.coords.BmpCoords;

import java.nio.ByteBuffer;

import org.junit.Test;

public class QuadMeshTest {
    static final class Uv implements BmpCoords {
        public float getTopLeftX() { return 0; }
        public float getTopLeftY() { return 0; }
        public float getTopRightX() { return 1; }
        public float getTopRightY() { return 0; }
        public float getBottomRightX() { return 1; }
        public float getBottomRightY() { return 1; }
        public float getBottomLeftX() { return 0; }
        public float getBottomLeftY() { return 1; }
    }

    @Test
    public void putQuadWritesTransformedCornersClockwise() {
        QuadMesh mesh = new QuadMesh(8, QuadIndices.indices, 0, 4);
        assertEquals(6, mesh.indexCount);
        // The quad starts at vertex 4, at (10, 20) with size 30 by 40. The matrix doubles x and
        // adds 5, so x goes 10→25 and 40→85, while y stays 20 and 60.
        mesh.putQuad(4, 10, 20, 30, 40, new AffineMatrix(2, 0, 0, 1, 5, 0, 0), new Uv(), 0xFF0000FF, 7);
        ByteBuffer bytes = mesh.byteBuffer;
        float[] corners = new float[16];
        for (int v = 0; v < 4; v++) {
            for (int k = 0; k < 4; k++) {
                // Each vertex is six 4-byte words: x, y, u, v, the color and the last int. Vertex
                // 4 therefore starts at byte (4·6)·4 = 96.
                corners[v * 4 + k] = bytes.getFloat(((4 + v) * 6 + k) * 4);
            }
            assertEquals(0xFF0000FF, bytes.getInt(((4 + v) * 6 + 4) * 4));
            assertEquals(7, bytes.getInt(((4 + v) * 6 + 5) * 4));
        }
        // The corners go top left, top right, bottom right, bottom left, each paired with the
        // matching Uv corner.
        assertArrayEquals(new float[]{25, 20, 0, 0, 85, 20, 1, 0, 85, 60, 1, 1, 25, 60, 0, 1}, corners, 0f);
    }
}
