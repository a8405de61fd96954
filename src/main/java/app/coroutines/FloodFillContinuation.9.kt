package app.coroutines

/**
 * Flood fill that reveals cells in growing diamond-shaped rings around
 * ([colIndex], [end]), suspending between rings and stopping as soon as
 * a whole ring reveals nothing.
 */
class FloodFillContinuation : Scalable() {
    @JvmField
    var colIndex: Int = 0
    @JvmField
    var end: Int = 0
    @JvmField
    var gridWidth: Double = 0.0

    suspend fun advance2() {
        var radius = 0
        while (true) {
            var found = false
            // Visit the four edges of the ring at Manhattan distance `radius`.
            for (i in 0..radius) {
                // At radius 0 all four calls hit the center; at radius 1 they cover (colIndex±1,
                // end) and (colIndex, end±1).
                if (tryReveal(colIndex - i + radius, end - i)) found = true
                if (tryReveal(colIndex + i - radius, end - i)) found = true
                if (tryReveal(colIndex - i + radius, end + i)) found = true
                if (tryReveal(colIndex + i - radius, end + i)) found = true
            }
            // This is the only exit, so the loop ends only once tryReveal returns false for every
            // cell of a ring.
            if (!found) return
            radius++
            awaitStep()
        }
    }

    override fun setScale(gridWidth: Double) {
        this.gridWidth = gridWidth
    }
}
