/*
 * Tests the debug line batcher. It checks that a line queued on a context is drawn once when the
 * context flushes, that the vertex bytes and projection come out as expected, and that a full
 * batch flushes before it accepts another line.
 */
package app.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.view.Resolution;

import graphics.GraphicsDevice;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class DebugLinesTest {
    @Test
    public void lineIsDrawnOnContextFlushAsOneLinesBatch() {
        Resolution device = new Resolution(0, 0, 3);
        RenderContext context = new RenderContext(device);
        LineRenderBatcher lines = DebugLineRenderContextKt.getDebugLineRenderContext(context);
        // The context hands back the same batcher on every call, so lines from separate callers
        // share one batch.
        assertSame(lines, DebugLineRenderContextKt.getDebugLineRenderContext(context));
        int[] beforeDraw = new int[1];
        lines.beforeFlush.add(batch -> beforeDraw[0]++);
        LineRenderBatcher.addLine$default(lines, 0, 0, 10, 10, 0, 0, null, 0x70);
        context.flush();
        // The second flush finds nothing queued, so it neither draws nor runs beforeFlush again.
        context.flush();

        assertEquals(1, beforeDraw[0]);
        assertEquals(1, device.draws.size());
        GraphicsDevice.Batch draw = device.draws.get(0);
        assertEquals(GraphicsDevice.DrawType.LINES, draw.type);
        assertEquals(2, draw.vertexCount);
        assertNull(draw.indices);
        assertEquals(1, draw.instances);
        ByteBuffer bytes = ByteBuffer.wrap(draw.vertexData.get(0).buffer.data).order(ByteOrder.nativeOrder());
        // Two vertices of 12 bytes each give 24 bytes: x and y as floats, then the color as an
        // int, so the second vertex starts at offset 12.
        assertEquals(24, bytes.capacity());
        assertArrayEquals(new float[]{0, 0, 10, 10}, new float[]{bytes.getFloat(0), bytes.getFloat(4), bytes.getFloat(12), bytes.getFloat(16)}, 0f);
        assertEquals(colors.NamedColors.white, bytes.getInt(20));
        // (0, 0) lands on the top left corner of clip space.
        float[] m = lines.projection.data;
        assertArrayEquals(new float[]{-1, 1}, new float[]{m[12], m[13]}, 1e-6f);
        // The x axis is scaled so 640 lands at 1, and y is flipped so 480 lands at −1 and y grows
        // downward on screen.
        assertArrayEquals(new float[]{1, -1}, new float[]{640 * m[0] + m[12], 480 * m[5] + m[13]}, 1e-6f);
    }

    @Test
    public void fullBatchFlushesBeforeTheNextLine() {
        Resolution device = new Resolution(0, 0, 3);
        LineRenderBatcher lines = new LineRenderBatcher(new RenderContext(device));
        for (int i = 0; i < 512; i++) {
            LineRenderBatcher.addLine$default(lines, i, 0, i, 1, 0, 0, null, 0x70);
        }
        lines.flush();
        // A batch holds 511 lines, or 1022 vertices. The 512th line flushes those first, and the
        // final flush draws it alone.
        assertEquals(1022, device.draws.get(0).vertexCount);
        assertEquals(2, device.draws.get(1).vertexCount);
    }
}
