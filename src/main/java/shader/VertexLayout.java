/*
 * Computes the per-vertex stride once from the attributes' value types: Float3 then Byte4 gives 12
 * + 4 = 16 bytes.
 */
package shader;

/**
 * The attributes of one vertex, packed in order; totalSize is the bytes a vertex takes.
 */
public final class VertexLayout {
    public final Attribute[] attributes;
    public final int totalSize;

    public VertexLayout(Attribute[] attributes) {
        this.attributes = attributes;
        int size = 0;
        for (Attribute attribute : attributes) {
            size += attribute.getType().bytes;
        }
        this.totalSize = size;
    }
}
