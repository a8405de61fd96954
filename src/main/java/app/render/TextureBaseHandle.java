/*
 * Wraps a device texture with its pixel width and height and a slot index that starts at -1. close
 * releases the texture and sets the field to null, so a second close does nothing.
 */
package app.render;

public final class TextureBaseHandle implements io.Closeable, geometry.Sized {
    public graphics.GraphicsDevice.Texture texture;
    public int width;
    public int height;
    public int slot;

    public TextureBaseHandle(graphics.GraphicsDevice.Texture texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
        this.slot = -1;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public void close() {
        graphics.GraphicsDevice.Texture current = this.texture;
        if (current != null) {
            current.close();
        }
        this.texture = null;
    }

    @Override
    public String toString() {
        // After close this prints TextureBase(null), because the texture field has been cleared.
        StringBuilder sb = new StringBuilder("TextureBase(");
        sb.append(this.texture);
        sb.append(')');
        return sb.toString();
    }
}
