package app.coroutines

class FloodFillContinuation(val columns: Int, val rows: Int) : ViewStateHolder() {
    // grid is in row/column order.
    var grid: Array<IntArray> = emptyArray()
    var visited: Array<BooleanArray> = emptyArray()
    var blocked: Array<BooleanArray> = emptyArray()

    var scale: Double = 0.0

    // Cells holding 10 are unmarked as visited, marked as blocked and awaited one by one;
    // every other cell is marked as visited.
    suspend fun sweepGrid() {
        // grid, visited and blocked must each hold at least rows rows of columns cells; the empty
        // defaults throw unless rows or columns is zero.
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                if (grid[row][column] == 10) {
                    visited[row][column] = false
                    blocked[row][column] = true
                    // Both flags are set before awaitStep.
                    awaitStep()
                } else {
                    visited[row][column] = true
                }
            }
        }
    }
}
