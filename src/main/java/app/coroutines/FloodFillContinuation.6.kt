package app.coroutines

import image.coords.Extent
import geometry.Point

class FloodFillContinuation(
    val cellSize: Extent,
    val entries: List<Extent>,
    val columns: Int,
    val rows: Int,
) : ContinuationBase() {
    var lastIndex = 0
    /**
     * Indexed [row][col] and must be initialised to rows by columns before search runs.
     */
    lateinit var visited: Array<BooleanArray>
    lateinit var blocked: Array<BooleanArray>
    lateinit var cursor2: Point

    suspend fun search() {
        while (true) {
            // Only pointer positions inside the grid are handled
            if (pointer.x >= originX && pointer.x < cellSize.width * columns + originX &&
                pointer.y >= originY && pointer.y < cellSize.width * rows + originY
            ) {
                // Integer division maps pixels to cells: with cellSize.width 30, a pointer 75 px
                // right of originX lands in column 2.
                val col = ((pointer.x - originX) / cellSize.width).toInt()
                val row = ((pointer.y - originY) / cellSize.width).toInt()
                if (pointer.buttons[0]) {
                    // A blocked cell ignores the primary button until it is toggled back.
                    if (!blocked[row][col]) {
                        if (floodFill(col, row)) {
                            finish(GameLost(this))
                        }
                        var revealed = 0
                        for (rowIndex in 0 until rows) {
                            for (colIndex in 0 until columns) {
                                if (visited[rowIndex][colIndex]) {
                                    revealed++
                                }
                            }
                        }
                        // Every cell except the lastIndex excluded ones has been visited
                        val solved = revealed == columns * rows - lastIndex
                        if (solved) {
                            finish(GameWon(this))
                        }
                    }
                } else if (pointer.buttons[1] || pointer.buttons[2]) {
                    // Either of the other two buttons flips the cell's blocked state.
                    blocked[row][col] = !blocked[row][col]
                }
            }
            // Suspends until the next frame, so the loop checks input once per frame.
            awaitFrame()
        }
    }
}
