/*
 * Tests RenderContext2DImpl.restoreState's scissor handling and TextureBaseHandle's close.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.view.Resolution;

import graphics.GraphicsDevice;

import org.junit.Test;

public class RenderContext2DTest {
    @Test
    public void restoreStateDrawsUnderOldScissorThenRestoresIt() {
        Resolution device = new Resolution(0, 0, 3);
        BatchBuilder batch = new BatchBuilder(device);
        RenderContext2DImpl context = new RenderContext2DImpl(batch, new TextureManager());
        GraphicsDevice.Scissor old = new GraphicsDevice.Scissor(1, 2, 3, 4, 0);
        GraphicsDevice.Scissor inner = context.scissorPool.acquire();
        batch.state = inner;
        // Six pending vertices give restoreState something to flush.
        batch.vertexCount = 6;
        // The pending vertices are drawn under the inner scissor, then the old scissor becomes the
        // batch state and the inner one goes back to the pool, so the next acquire returns it.
        context.restoreState(old, inner);
        assertEquals(1, device.draws.size());
        assertSame(inner, device.draws.get(0).scissor);
        assertSame(old, batch.state);
        assertSame(inner, context.scissorPool.acquire());
        context.restoreState(old, new GraphicsDevice.Scissor(0, 0, 0, 0, 15));
        // With nothing pending, restoring adds no draw.
        assertEquals(1, device.draws.size());
    }

    @Test
    public void textureHandleClosesItsTextureOnce() {
        GraphicsDevice.Texture texture = new GraphicsDevice.Texture();
        TextureBaseHandle handle = new TextureBaseHandle(texture, 8, 4);
        handle.close();
        // Closing twice still closes the texture only once.
        handle.close();
        assertEquals(1, texture.closeCount);
        assertEquals("TextureBase(null)", handle.toString());
    }
}
