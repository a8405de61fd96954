package app.render;

public final class TextureBaseHandle implements io.Closeable, lOgXTT83.mmOFrc5z {
    public qYfTEqHd0.gh2VcET.dYfcMa texture;
    public int width;
    public int height;
    public int slot;

    public TextureBaseHandle(qYfTEqHd0.gh2VcET.dYfcMa texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
        this.slot = -1;
    }

    @Override
    public int ENgfi() {
        return this.height;
    }

    @Override
    public int nIGOH2sZv() {
        return this.width;
    }

    @Override
    public void close() {
        qYfTEqHd0.gh2VcET.dYfcMa current = this.texture;
        if (current != null) {
            current.close();
        }
        // Clearing the field makes a second close do nothing, because the null check then skips
        // it.
        this.texture = null;
    }

    @Override
    public String toString() {
        // Prints as TextureBase(<texture>). After close, the texture shows as null.
        StringBuilder sb = new StringBuilder("TextureBase(");
        sb.append(this.texture);
        sb.append(')');
        return sb.toString();
    }
}
