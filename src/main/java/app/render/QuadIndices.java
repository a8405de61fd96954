package app.render;

/**
 * Index tables shared by every caller; each value names one of quad vertices 0 to 3.
 */
public final class QuadIndices
{
	// Two triangles sharing the 0-2 diagonal.
	public static final short[] indices = { 0, 1, 2, 3, 0, 2 };
	public static final short[] emptyIndices = {};
}
