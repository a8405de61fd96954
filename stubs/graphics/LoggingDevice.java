// Stand-in for the engine's logging graphics device (not served by any registry): a device of a
// given size that hands a line for each call made on it to log.
package graphics;

public abstract class LoggingDevice extends app.view.Resolution {
    public LoggingDevice(int width, int height) {
        super(width, height);
    }

    /** Receives one line a call; level is the nesting depth of the call, 0 here. */
    public abstract void log(String msg, int level);

    @Override
    public GraphicsDevice.Buffer createVertexBuffer() {
        log("createVertexBuffer()", 0);
        return super.createVertexBuffer();
    }

    @Override
    public void draw(GraphicsDevice.Batch batch) {
        log("draw(type=" + batch.type + ", vertexCount=" + batch.vertexCount + ", instances=" + batch.instances + ")", 0);
        super.draw(batch);
    }
}
