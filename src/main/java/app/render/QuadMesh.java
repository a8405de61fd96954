/*
 * Packs textured quads into a native-order byte buffer as interleaved vertices of six 4-byte slots
 * each. The constructor sizes the buffer from the vertex count and wraps it in a FloatList, whose
 * byte buffer putQuad then fills. putQuad maps a rectangle's four corners through an affine matrix
 * and writes them top-left, top-right, bottom-right, bottom-left through putVertex.
 */
package app.render;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.hash.FloatList;

import geometry.AffineMatrix;

import memory.MemoryBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import image.coords.BmpCoords;

public final class QuadMesh {
    public static final Placeholder Companion = new Placeholder(null);
    public int indexCount;
    public final FloatList vertexData;
    public int vertexCount;
    public final short[] indices;
    public final ByteBuffer byteBuffer;

    public QuadMesh(int vertexCount, short[] indices, int indexCount, int flags) {
        this.vertexCount = vertexCount;
        this.indices = indices;
        // Flag bit 4 ignores the indexCount argument and takes the whole indices array, so flags 4
        // with the six quad indices gives 6.
        this.indexCount = (flags & 4) != 0 ? indices.length : indexCount;
        // Six 32-bit values per vertex, rounded up to a multiple of 16 bytes.
        int byteSize = vertexCount * 6 * 4 + 15 & ~0xf;
        // For one vertex, 24 bytes round up to 32; four vertices give exactly 96.
        ByteBuffer buffer = ByteBuffer.allocate(byteSize).order(ByteOrder.nativeOrder());
        this.vertexData = new FloatList(new MemoryBuffer(buffer, byteSize), byteSize, null);
        this.byteBuffer = this.vertexData.byteBuffer;
    }

    public final void putQuad(int index, double x, double y, double width, double height, AffineMatrix transform, BmpCoords uv, int colorTL, int colorBR) {
        float left = (float) x;
        float top = (float) y;
        float topLeftU = uv.getTopLeftX();
        float topLeftV = uv.getTopLeftY();
        float topRightU = uv.getTopRightX();
        float topRightV = uv.getTopRightY();
        float bottomLeftU = uv.getBottomLeftX();
        float bottomLeftV = uv.getBottomLeftY();
        float bottomRightU = uv.getBottomRightX();
        float bottomRightV = uv.getBottomRightY();
        float right = ((float) width) + left;
        float bottom = ((float) height) + top;
        float scaleX = (float) transform.a;
        float skewX = (float) transform.c;
        float translateX = (float) transform.tx;
        // Each corner maps as x' = a*x + c*y + tx and y' = b*x + d*y + ty; the y products are
        // shared between corners below.
        float transformedX1 = (((left * scaleX) + (top * skewX)) + translateX);
        float transformedX2 = (((right * scaleX) + (top * skewX)) + translateX);
        float transformedX3 = (((right * scaleX) + (bottom * skewX)) + translateX);
        float transformedX4 = (((left * scaleX) + (bottom * skewX)) + translateX);
        float scaleY = (float) transform.d;
        float skewY = (float) transform.b;
        float translateY = (float) transform.ty;
        float topTimesScaleY = top * scaleY;
        float leftTimesSkewY = left * skewY;
        float rightTimesSkewY = skewY * right;
        float bottomTimesScaleY = scaleY * bottom;
        // The index counts vertices, not quads: the quad fills vertices index to index+3, so index
        // 4 starts at slot 24, byte 96.
        int offset = index * 6;
        putVertex(this.byteBuffer, offset, transformedX1, topTimesScaleY + leftTimesSkewY + translateY, topLeftU, topLeftV, colorTL, colorBR);
        offset += 6;
        putVertex(this.byteBuffer, offset, transformedX2, topTimesScaleY + rightTimesSkewY + translateY, topRightU, topRightV, colorTL, colorBR);
        offset += 6;
        putVertex(this.byteBuffer, offset, transformedX3, rightTimesSkewY + bottomTimesScaleY + translateY, bottomRightU, bottomRightV, colorTL, colorBR);
        putVertex(this.byteBuffer, offset + 6, transformedX4, bottomTimesScaleY + leftTimesSkewY + translateY, bottomLeftU, bottomLeftV, colorTL, colorBR);
    }

    static {
        // Builds an empty mesh and discards it; flag 4 sets its index count from the empty array,
        // giving 0.
        new QuadMesh(0, new short[0], 0, 4);
    }

    /**
     * Absolute puts leave the buffer position unchanged; both colours go into every vertex, and 6
     * is the number of slots written.
     */
    public final int putVertex(ByteBuffer buffer, int offset, float x, float y, float u, float v, int colorTL, int colorBR) {
        buffer.putFloat((offset + 0) * 4, x);
        buffer.putFloat((offset + 1) * 4, y);
        buffer.putFloat((offset + 2) * 4, u);
        buffer.putFloat((offset + 3) * 4, v);
        buffer.putInt((offset + 4) * 4, colorTL);
        buffer.putInt((offset + 5) * 4, colorBR);
        return 6;
    }

    public static final class Placeholder {
        public Placeholder(DefaultConstructorMarker marker) {}
    }
}
