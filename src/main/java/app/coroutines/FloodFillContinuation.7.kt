package app.coroutines

import util.MathUtil
import util.NumberUtil

class PlayOneReference(
    @JvmField val columns: Int,
    @JvmField val rows: Int,
    @JvmField var isFlooded: Array<BooleanArray>,
    @JvmField var wasCompleted: Array<BooleanArray>,
) : ContinuationBase() {
    @JvmField var cellsLeft: Double = 0.0

    @JvmField var t: Double = 0.0

    // True when the cell lies inside the grid.
    fun isPlayable(x: Int, y: Int): Boolean {
        return x >= 0 && x < columns && y >= 0 && y < rows
    }

    // Uses the stored time when it is set, otherwise the current time.
    fun getFrame(): Int {
        // A t equal to zero counts as unset, so the wall clock is used instead.
        val now = if (!MathUtil.isEqual(t, 0.0)) t else getTime()
        return NumberUtil.round(MathUtil.difference(now, cellsLeft)).toInt()
    }

    fun getTime(): Double {
        // Epoch milliseconds; a Double holds current values exactly, without rounding.
        return System.currentTimeMillis().toDouble()
    }

    override suspend fun runSuspend() {
        loopForever { getFrame() }
    }
}
