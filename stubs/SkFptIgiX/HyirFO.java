// Stand-in for the engine's logging graphics device (not served by any registry): a device of a
// given size that hands a line for each call made on it to cOSTQdqL7.
package SkFptIgiX;

import graphics.GraphicsDevice;

public abstract class HyirFO extends app.view.Resolution {
    public HyirFO(int width, int height) {
        super(width, height);
    }

    /** Receives one line a call; level is the nesting depth of the call, 0 here. */
    public abstract void cOSTQdqL7(String msg, int level);

    @Override
    public GraphicsDevice.Buffer createVertexBuffer() {
        cOSTQdqL7("createVertexBuffer()", 0);
        return super.createVertexBuffer();
    }

    @Override
    public void draw(GraphicsDevice.Batch batch) {
        cOSTQdqL7("draw(type=" + batch.type + ", vertexCount=" + batch.vertexCount + ", instances=" + batch.instances + ")", 0);
        super.draw(batch);
    }
}
