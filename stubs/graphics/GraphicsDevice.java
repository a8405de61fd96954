// Stand-in for the engine's graphics device (not served by any registry): no machine here has a
// GPU to draw on, so buffers keep the bytes uploaded to them and each draw is recorded as a copy
// of its batch in draws, for a caller to read back.
package graphics;

import app.hash.FloatList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import shader.Program;
import shader.VertexLayout;

public abstract class GraphicsDevice {
    public final StencilState defaultStencil = new StencilState();
    public final ColorMaskState defaultColorMask = new ColorMaskState();
    public final RenderState defaultRenderState = new RenderState();
    /** One batch record that draw calls fill in and hand to draw. */
    public final Batch sharedBatch = new Batch();
    public final List<Batch> draws = new ArrayList<>();

    public abstract int viewportWidth();

    public abstract int viewportHeight();

    public Buffer createVertexBuffer() {
        return new Buffer();
    }

    /**
     * Nothing is drawn; the batch is only copied into draws. The copy gets its own vertex data
     * list and entries, but it shares the buffers, program, uniforms and scissor with sharedBatch.
     * A later upload to one of those buffers therefore shows in draws already recorded.
     */
    public void draw(Batch batch) {
        draws.add(batch.copy());
    }

    public static class Buffer {
        public byte[] data = new byte[0];

        /** Keeps length bytes of the list from byte offset. */
        public void upload(FloatList list, int offset, int length) {
            data = new byte[length];
            list.byteBuffer.duplicate().position(offset).get(data);
        }
    }

    public enum DrawType { LINES, TRIANGLES }

    public enum IndexType { USHORT }

    /** Blend factors. */
    public enum BlendFactor { ONE, ONE_MINUS_SRC_ALPHA }

    public static final class Blending {
        public final BlendFactor source;
        public final BlendFactor destination;

        public Blending(BlendFactor source, BlendFactor destination) {
            this.source = source;
            this.destination = destination;
        }
    }

    public static final class UniformValues {
        public final List<Pair> values;

        public UniformValues(Pair[] values) {
            this.values = Arrays.asList(values);
        }
    }

    public static final class StencilState { }

    public static final class ColorMaskState { }

    public static final class RenderState { }

    /** A scissor: a rectangle that clips drawing; bits 1, 2, 4 and 8 of the mask give x, y, width and height their default, 0. */
    public static final class Scissor {
        public double x;
        public double y;
        public double width;
        public double height;

        public Scissor(double x, double y, double width, double height, int mask) {
            this.x = (mask & 1) != 0 ? 0.0 : x;
            this.y = (mask & 2) != 0 ? 0.0 : y;
            this.width = (mask & 4) != 0 ? 0.0 : width;
            this.height = (mask & 8) != 0 ? 0.0 : height;
        }
    }

    /** A texture: counts its closes. */
    public static class Texture {
        public int closeCount;

        public void close() {
            closeCount++;
        }
    }

    public static final class VertexData {
        public Buffer buffer;
        public VertexLayout layout;
    }

    public static final class Batch {
        public List<VertexData> vertexData = new ArrayList<>();
        public Program program;
        public DrawType type;
        public int vertexCount;
        public Buffer indices;
        public IndexType indexType;
        public int offset;
        public Blending blending;
        public UniformValues uniforms;
        public StencilState stencil;
        public ColorMaskState colorMask;
        public RenderState renderState;
        public Scissor scissor;
        public int instances;

        /** Makes sure there is a first vertex data entry to fill in. */
        public void ensureVertexData() {
            if (vertexData.isEmpty()) {
                vertexData.add(new VertexData());
            }
        }

        public Batch copy() {
            Batch copy = new Batch();
            for (VertexData data : vertexData) {
                VertexData entry = new VertexData();
                entry.buffer = data.buffer;
                entry.layout = data.layout;
                copy.vertexData.add(entry);
            }
            copy.program = program;
            copy.type = type;
            copy.vertexCount = vertexCount;
            copy.indices = indices;
            copy.indexType = indexType;
            copy.offset = offset;
            copy.blending = blending;
            copy.uniforms = uniforms;
            copy.stencil = stencil;
            copy.colorMask = colorMask;
            copy.renderState = renderState;
            copy.scissor = scissor;
            copy.instances = instances;
            return copy;
        }
    }
}
