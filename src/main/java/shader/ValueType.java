/*
 * Each constant pairs a scalar kind with an element count. bytes is their product, computed once
 * in the constructor. VertexLayout sums these sizes, and the GLSL writer names types from the kind
 * and count. TVOID has zero elements and so takes zero bytes.
 */
package shader;

/**
 * The value types of the shader model: a scalar kind and a number of elements.
 */
public enum ValueType {
    TVOID(Kind.FLOAT, 0),
    /**
     * Sixteen floats, so 64 bytes.
     */
    Mat4(Kind.FLOAT, 16),
    /**
     * One int, so 4 bytes; named sampler2D in GLSL.
     */
    TextureUnit(Kind.INT, 1),
    // Four unsigned bytes read as normalized floats, as a packed colour.
    Byte4(Kind.UNSIGNED_BYTE, 4),
    Float1(Kind.FLOAT, 1), Float2(Kind.FLOAT, 2), Float3(Kind.FLOAT, 3), Float4(Kind.FLOAT, 4),
    SByte1(Kind.BYTE, 1), SByte2(Kind.BYTE, 2), SByte3(Kind.BYTE, 3), SByte4(Kind.BYTE, 4),
    UByte1(Kind.UNSIGNED_BYTE, 1), UByte2(Kind.UNSIGNED_BYTE, 2), UByte3(Kind.UNSIGNED_BYTE, 3), UByte4(Kind.UNSIGNED_BYTE, 4),
    SShort1(Kind.SHORT, 1), SShort2(Kind.SHORT, 2), SShort3(Kind.SHORT, 3), SShort4(Kind.SHORT, 4),
    UShort1(Kind.UNSIGNED_SHORT, 1), UShort2(Kind.UNSIGNED_SHORT, 2), UShort3(Kind.UNSIGNED_SHORT, 3), UShort4(Kind.UNSIGNED_SHORT, 4),
    SInt1(Kind.INT, 1), SInt2(Kind.INT, 2), SInt3(Kind.INT, 3), SInt4(Kind.INT, 4);

    /** Scalar kinds, in the order the switches over them number their cases. */
    public enum Kind {
        /**
         * bytes is the storage of one element: 1, 2 or 4.
         */
        BYTE(1), UNSIGNED_BYTE(1), SHORT(2), UNSIGNED_SHORT(2), INT(4), FLOAT(4);

        public final int bytes;

        Kind(int bytes) {
            this.bytes = bytes;
        }
    }

    public final Kind scalarKind;
    public final int count;
    public final int bytes;

    ValueType(Kind scalarKind, int count) {
        this.scalarKind = scalarKind;
        this.count = count;
        // Example: SShort3 takes 2 * 3 = 6 bytes and Byte4 takes 1 * 4 = 4.
        this.bytes = scalarKind.bytes * count;
    }
}
