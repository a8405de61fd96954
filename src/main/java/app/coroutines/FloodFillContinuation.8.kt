package app.coroutines

import app.audio.NativeSound

// This excerpt holds the recursive flood-fill step: it walks the grid from a
// cell, marks cells as visited and recurses into the eight neighbours.
// Members used here, declared elsewhere in the class:
//   fun isValid(rowIndex: Int, columnIndex: Int): Boolean
class FloodFillContinuation(val clickSpec: NativeSound) : ContinuationBase() {
    var score = 0
    lateinit var grid: Array<IntArray>
    lateinit var visited: Array<BooleanArray>
    lateinit var blocked: Array<BooleanArray>
    var ratio = 0.0

    suspend fun fillRegion(rowIndex: Int, columnIndex: Int) {
        // Runs before any array access, since out-of-range indices would throw.
        if (!isValid(rowIndex, columnIndex)) return

        // These arrays are indexed column first, then row.
        if (visited[columnIndex][rowIndex]) return
        if (blocked[columnIndex][rowIndex]) return

        // Mark this cell as visited
        visited[columnIndex][rowIndex] = true

        // Play the click sound on every seventh cell
        if (score % 7 == 0) {
            // score is read before the increment below, so the 1st, 8th, 15th filled cells click.
            createHolder().play(clickSpec, 0)
        }

        // Suspend once per filled cell
        awaitStep()
        // Cells not holding 1 are counted too, even though they do not spread.
        score++

        // Only cells holding 1 spread further
        if (grid[columnIndex][rowIndex] != 1) return

        // The four orthogonal neighbours
        fillRegion(rowIndex - 1, columnIndex)
        fillRegion(rowIndex + 1, columnIndex)
        fillRegion(rowIndex, columnIndex - 1)
        fillRegion(rowIndex, columnIndex + 1)

        // The four diagonal neighbours
        fillRegion(rowIndex - 1, columnIndex - 1)
        fillRegion(rowIndex + 1, columnIndex + 1)

        fillRegion(rowIndex + 1, columnIndex - 1)
        fillRegion(rowIndex - 1, columnIndex + 1)
    }
}
