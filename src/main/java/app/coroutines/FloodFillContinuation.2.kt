package app.coroutines

import app.render.RenderContext
import app.sprites.CellSprite
import image.coords.Extent

internal class FloodFillContinuation(
    @JvmField val extents: List<Extent>,
    @JvmField val columns: Int,
    @JvmField val rows: Int,
    @JvmField val cellSprites: Array<Array<CellSprite>>
) : ContinuationBase() {

    /**
     * Indexed [row][column]; all three need assigning, at least rows by columns, before fillGrid,
     * or access throws.
     */
    lateinit var extentIndices: Array<IntArray>
    lateinit var uncovered: Array<BooleanArray>
    lateinit var marked: Array<BooleanArray>

    @JvmField
    var cellScale: Double = 0.0

    override fun fillGrid(ctx: RenderContext) {
        super.fillGrid(ctx)

        for (row in 0 until rows) {
            for (column in 0 until columns) {
                // Covered cells show extent 11 when marked, otherwise extent 0
                val extent = if (!uncovered[row][column]) {
                    extents[if (marked[row][column]) 11 else 0]
                } else {
                    // Uncovered cells use their own extent index, which must lie within extents.
                    extents[extentIndices[row][column]]
                }
                cellSprites[row][column].add(extent)
            }
        }
    }

    /**
     * Returns 0.0 until cellScale is assigned.
     */
    override val scale: Double get() = cellScale
}
