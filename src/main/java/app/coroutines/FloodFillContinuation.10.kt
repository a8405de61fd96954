package app.coroutines

import app.audio.NativeSound

class FloodFillContinuation(
    val clickSpec: NativeSound
) : ContinuationBase() {

    var scaleValue: Double = 0.0
    var factor: Double = 0.0

    var end: Int = 0
    var colIndex: Int = 0
    var phoneState: Int = 0

    var grid: Array<IntArray> = arrayOf()
    var visited: Array<BooleanArray> = arrayOf()

    var cursor: Int = 0

    /**
     * Grid is indexed [end][colIndex], so end selects the row. Returns false only for invalid or
     * blocked cells.
     */
    suspend fun floodFill(colIndex: Int, end: Int): Boolean {
        // Stored before validation, so these fields hold the last requested cell even when it is
        // rejected.
        this.end = end
        this.colIndex = colIndex

        if (!isValid(colIndex, end)) return false

        // Cells holding 10 or 1 are never filled
        if (grid[end][colIndex] == 10) return false
        if (grid[end][colIndex] == 1) return false

        // A cell that was already visited counts as done
        if (!visited[end][colIndex]) {
            // Marked before fillRegion runs, so a repeat call on this cell returns true without
            // filling again.
            visited[end][colIndex] = true

            fillRegion(colIndex, end)
            cursor = 0

            createHolder().play(clickSpec, 0)
        }

        return true
    }

    override fun setScale(value: Double) {
        scaleValue = value
    }
}
