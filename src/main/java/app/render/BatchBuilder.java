/*
 * Holds a device, a scissor state and a count of queued vertices. flush passes the count and
 * scissor to the device's shared batch record as one TRIANGLES draw with a single instance, then
 * zeroes the count. The four TextureUnit sampler uniforms are built once, at class load.
 */
package app.render;

import graphics.GraphicsDevice;

import shader.Uniform;
import shader.ValueType;

/**
 * Batches textured triangles for the 2D context and draws what it holds, clipped to its scissor
 * state, on flush.
 */
public final class BatchBuilder {
    /** The samplers of the texture units a batch can draw from, u_Tex0 to u_Tex3. */
    public static final Uniform[] textureSamplers = new Uniform[4];

    static {
        // The names follow the array index, so the four slots hold u_Tex0, u_Tex1, u_Tex2 and
        // u_Tex3.
        for (int i = 0; i < textureSamplers.length; i++) {
            textureSamplers[i] = new Uniform("u_Tex" + i, ValueType.TextureUnit);
        }
    }

    public final GraphicsDevice device;
    public GraphicsDevice.Scissor state;
    /** Vertices batched since the last flush. */
    public int vertexCount;

    public BatchBuilder(GraphicsDevice device) {
        this.device = device;
    }

    /** Draws the batched vertices, if any; bits 1 and 2 of the mask give both upload flags their default, true. */
    public static void flush(BatchBuilder batch, boolean uploadVertices, boolean uploadIndices, int mask) {
        if (batch.vertexCount > 0) {
            // Only the type, count, scissor and instances are set here; the record's other fields
            // keep the values the device already holds.
            GraphicsDevice.Batch draw = batch.device.sharedBatch;
            draw.type = GraphicsDevice.DrawType.TRIANGLES;
            draw.vertexCount = batch.vertexCount;
            draw.scissor = batch.state;
            draw.instances = 1;
            batch.device.draw(draw);
        }
        // The count is reset even when nothing was drawn, so after flush the builder is always
        // empty.
        batch.vertexCount = 0;
    }
}
