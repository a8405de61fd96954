/*
 * Collects coloured 2D line segments in a CPU-side vertex block and draws them on the graphics
 * device as one LINES call. addLine$default passes both endpoints through an AffineMatrix and
 * writes x, y and packed colour bits for each vertex. flush runs when the block is nearly full or
 * when the render context signals a flush. It notifies beforeFlush listeners, uploads the filled
 * bytes, rebuilds an orthographic projection from the device viewport and submits the shared batch
 * record. Both counters reset after every flush, so the block is always refilled from its start.
 */
package app.render;

import app.hash.FloatList;
import app.util.BufferUtils;

import blending.BlendMode;

import app.collections.ArrayBackedList;

import kotlin.collections.CollectionsKt;

import colors.Colors;

import events.Signal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import geometry.AffineMatrix;
import geometry.DoubleRect;
import geometry.Matrix4;

import graphics.DefaultShaders;
import graphics.GraphicsDevice;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import memory.MemoryBuffer;

import kotlin.jvm.internal.Lambda;

import shader.Attribute;
import shader.FragmentShader;
import shader.Expr;
import shader.Output;
import shader.Program;
import shader.ValueType;
import shader.Varying;
import shader.VertexLayout;
import shader.VertexShader;

import java.util.ArrayList;

/**
 * Accumulates line segments, two vertices per addLine$default call, and draws them as one
 * unindexed LINES batch on flush.
 */
public final class LineRenderBatcher {
    public final RenderContext context;
    public final Signal<LineRenderBatcher> beforeFlush;
    public final GraphicsDevice device;
    public final VertexLayout layout;
    /**
     * Holds GraphicsDevice.UniformValues, which flush reads back with a cast.
     */
    public final Lazy uniforms;
    public final GraphicsDevice.Buffer vertexBuffer;
    public final Program program;
    /**
     * Capacity in vertices; addLine$default flushes first once fewer than three slots remain.
     */
    public final int maxVertices;
    /**
     * Vertices written since the last flush; this count stays even while only addLine$default
     * writes, because vertices arrive in pairs.
     */
    public int vertexCount;
    public final FloatList vertexData;
    /**
     * Index of the next 32-bit slot to write in vertexData; it is reset together with vertexCount.
     */
    public int floatOffset;
    /**
     * A scratch rectangle that every flush overwrites with the device viewport size before it is
     * used.
     */
    public final DoubleRect viewport;
    /**
     * Recomputed in place on every flush; the lazily built uniforms hold this same object, which
     * is how the new matrix reaches the shader.
     */
    public final Matrix4 projection;
    /**
     * Sent to the shader as the view matrix; nothing in this class writes to it after
     * construction.
     */
    public final Matrix4 modelView;
    /**
     * The start colour used when mask bit 0x10 is set.
     */
    public int defaultColor;
    /**
     * Its factors are read at each flush, so a change takes effect from the next draw.
     */
    public BlendMode blendMode;
    /**
     * The matrix used in place of the caller's when mask bit 0x40 is set.
     */
    public final AffineMatrix transform;

    public LineRenderBatcher(RenderContext context) {
        this.context = context;
        // Listeners receive this batch just before each non-empty draw.
        this.beforeFlush = new Signal<>(null, 1);
        // Pending lines are drawn whenever the render context flushes.
        final class FlushListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                LineRenderBatcher.this.flush();
                return Unit.INSTANCE;
            }

            public FlushListener() {
                super(1);
            }
        }
        context.flushSignal.add(new FlushListener());
        this.device = context.device;
        this.defaultColor = Colors.DEFAULT;
        Attribute position = DefaultShaders.positionAttribute;
        Attribute color = DefaultShaders.colorAttribute;
        // Position comes first, then colour; layout.totalSize decides how far addVertex advances
        // floatOffset for each vertex.
        this.layout = new VertexLayout(new Attribute[]{position, color});

        ArrayList vertexDeclarations = new ArrayList<>();
        ArrayList vertexStatements = new ArrayList<>();
        // Builds projection * view, so the vertex shader outputs projection * view * (x, y, 0, 1).
        Program.Binop viewProjection = new Program.Binop(DefaultShaders.projectionUniform, "*", DefaultShaders.viewUniform);
        // The 2D position becomes (x, y, 0, 1); w of 1 lets the matrices apply translation, and z
        // of 0 lies inside the -1 to 1 depth range set in flush.
        Expr[] positionComponents = {position, new Program.FloatLiteral(0.0F), new Program.FloatLiteral(1.0F)};
        Program.Vector position4 = new Program.Vector(ValueType.Float4, positionComponents);
        vertexStatements.add(new Program.Stmt.Assign(Output.INSTANCE, new Program.Binop(viewProjection, "*", position4)));
        Varying colorVarying = DefaultShaders.colorVarying;
        // The per-vertex colour is passed to the fragment stage, which writes it out unchanged.
        vertexStatements.add(new Program.Stmt.Assign(colorVarying, color));
        Program.Stmt.Block vertexBody = new Program.Stmt.Block(CollectionsKt.toList(vertexStatements));
        // Pairs the statement block with the declaration list, which stays empty for both shaders.
        Pair vertexSource = new Pair<>(vertexBody, CollectionsKt.toList(vertexDeclarations));
        VertexShader vertexShader = new VertexShader(vertexSource);

        ArrayList fragmentDeclarations = new ArrayList<>();
        ArrayList fragmentStatements = new ArrayList<>();
        fragmentStatements.add(new Program.Stmt.Assign(Output.INSTANCE, colorVarying));
        Program.Stmt.Block fragmentBody = new Program.Stmt.Block(CollectionsKt.toList(fragmentStatements));
        Pair fragmentSource = new Pair<>(fragmentBody, CollectionsKt.toList(fragmentDeclarations));
        FragmentShader fragmentShader = new FragmentShader(fragmentSource);

        // Uniform values are built on first use from the projection and view matrices.
        final class UniformsInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Pair[] uniforms = new Pair[2];
                LineRenderBatcher batch = LineRenderBatcher.this;
                uniforms[0] = new Pair<>(DefaultShaders.projectionUniform, batch.projection);
                uniforms[1] = new Pair<>(DefaultShaders.viewUniform, batch.modelView);
                return new GraphicsDevice.UniformValues(uniforms);
            }

            public UniformsInitializer() {
                super(0);
            }
        }
        // Built once, on the first flush, from the batch's own projection and modelView objects;
        // flush updates the projection in place and never replaces it.
        this.uniforms = LazyKt.lazy(new UniformsInitializer());
        // The single device buffer that every flush uploads into.
        this.vertexBuffer = this.device.createVertexBuffer();
        this.program = new Program(vertexShader, fragmentShader, "program");
        // 1024 vertices means at most 512 segments per draw.
        this.maxVertices = 1024;
        // 24576 bytes for 1024 vertices allows 24 bytes per vertex.
        MemoryBuffer vertexMemory = BufferUtils.allocate(24576);
        // addVertex writes into this memory through the list's float and int views.
        this.vertexData = new FloatList(vertexMemory, 24576, null);
        this.viewport = new DoubleRect(0.0d, 0.0d, 0.0d, 0.0d);
        this.projection = new Matrix4();
        this.modelView = new Matrix4();
        new ArrayBackedList<>();
        this.blendMode = BlendMode.NORMAL;
        this.transform = new AffineMatrix(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63);
    }

    // Mask bits 0x10, 0x20 and 0x40 select the default start colour, end colour and transform.
    public static void addLine$default(LineRenderBatcher batcher, float x0, float y0, float x1, float y1, int startColor, int endColor, AffineMatrix transform, int mask) {
        if ((mask & 16) != 0) {
            startColor = batcher.defaultColor;
        }
        // This runs after the start colour default, so with both bits set both ends take
        // defaultColor.
        if ((mask & 32) != 0) {
            endColor = startColor;
        }
        // When bit 0x40 is set, the caller's transform argument is never read.
        AffineMatrix matrix = (mask & 64) != 0 ? batcher.transform : transform;
        // The flush happens only between pairs, so both ends of a segment land in the same draw.
        // With 1020 queued the pair brings the count to 1022; the next call sees 1022 and flushes
        // first, so the count never passes 1022.
        if (batcher.vertexCount >= batcher.maxVertices - 2) {
            batcher.flush();
        }
        batcher.addVertex(x0, y0, startColor, matrix);
        batcher.addVertex(x1, y1, endColor, matrix);
    }

    /**
     * Precondition: vertexCount must stay below maxVertices. Only addLine$default flushes before
     * the block fills, so direct callers must flush for themselves.
     */
    public final void addVertex(float x, float y, int color, AffineMatrix transform) {
        FloatList floatList = this.vertexData;
        int i = this.floatOffset + 0;
        // transformX takes both coordinates because an affine x can depend on y as well.
        float transformedX = (float) transform.transformX(x, y);
        BufferUtils.putFloat(floatList.floats, i, transformedX);
        floatList = this.vertexData;
        i = this.floatOffset + 1;
        float transformedY = (float) transform.transformY(x, y);
        BufferUtils.putFloat(floatList.floats, i, transformedY);
        floatList = this.vertexData;
        i = this.floatOffset + 2;
        // The colour is written as raw int bits in slot 2, not converted to float.
        BufferUtils.putInt(floatList.ints, i, color);
        // Advance by one vertex, counted in 32-bit slots.
        this.floatOffset += this.layout.totalSize / 4;
        this.vertexCount++;
    }

    public final void flush() {
        // An empty batch dispatches nothing, uploads nothing and draws nothing, but the counters
        // are still reset below.
        if (this.vertexCount > 0) {
            // Listeners run before the upload reads floatOffset and before vertexCount is read, so
            // anything they add to the batch goes into this draw.
            this.beforeFlush.dispatch(this);
            // floatOffset counts 32-bit slots, so times 4 gives bytes; only the filled part is
            // uploaded.
            this.vertexBuffer.upload(this.vertexData, 0, this.floatOffset * 4);
            Matrix4 projection = this.projection;
            DoubleRect viewport = this.viewport;
            // The projection is rebuilt from the current device size on every flush, so viewport
            // changes take effect on the next draw.
            viewport.setRect(0, 0, this.device.viewportWidth(), this.device.viewportHeight());
            projection.setToOrtho(viewport, -1.0f, 1.0f);
            GraphicsDevice device = this.device;
            GraphicsDevice.Buffer vertexBuffer = this.vertexBuffer;
            Program program = this.program;
            GraphicsDevice.DrawType type = GraphicsDevice.DrawType.LINES;
            VertexLayout layout = this.layout;
            int vertexCount = this.vertexCount;
            // The first call runs UniformsInitializer; every later flush reuses the same
            // UniformValues.
            GraphicsDevice.UniformValues uniforms = (GraphicsDevice.UniformValues) this.uniforms.getValue();
            GraphicsDevice.Blending blending = this.blendMode.factors;
            // USHORT is recorded even though indices is null, because the draw below is unindexed.
            GraphicsDevice.IndexType indexType = GraphicsDevice.IndexType.USHORT;
            GraphicsDevice.StencilState stencil = device.defaultStencil;
            GraphicsDevice.ColorMaskState colorMask = device.defaultColorMask;
            GraphicsDevice.RenderState renderState = device.defaultRenderState;
            // The device's shared batch record is reused by other draws, so each field this draw
            // depends on is set again here.
            GraphicsDevice.Batch batch = device.sharedBatch;
            // Called again before each access of vertexData.get(0).
            batch.ensureVertexData();
            batch.vertexData.get(0).buffer = vertexBuffer;
            batch.program = program;
            batch.type = type;
            batch.ensureVertexData();
            batch.vertexData.get(0).layout = layout;
            // This is a count of vertices, not segments, so n lines give 2n.
            batch.vertexCount = vertexCount;
            // With no indices, LINES pairs vertex 0 with 1, 2 with 3, and so on.
            batch.indices = null;
            batch.indexType = indexType;
            batch.offset = 0;
            batch.blending = blending;
            batch.uniforms = uniforms;
            batch.stencil = stencil;
            batch.colorMask = colorMask;
            batch.renderState = renderState;
            // Lines are never scissor-clipped, whatever clipping an earlier draw on the shared
            // record used.
            batch.scissor = null;
            batch.instances = 1;
            device.draw(batch);
        }
        this.vertexCount = 0;
        this.floatOffset = 0;
    }
}
