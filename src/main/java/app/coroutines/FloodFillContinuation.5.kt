package app.coroutines

import model.Frame

class FloodFillContinuation : ContinuationBase() {
    var rowIndex: Int = 0
    var colIndex: Int = 0
    val frames: List<Frame> = mutableListOf()
    var blocks: Array<BooleanArray> = arrayOf()
    var total: Double = 0.0
    var done: Double = 0.0

    suspend fun runStateMachine() {
        total = currentTime()
        prepare()
        // Waits frame by frame until the first input flag, or either of the next two, is set.
        while (true) {
            if (inputState().pressed[0]) break
            val pressed = inputState().pressed
            val anyPressed = pressed[1] || pressed[2]
            if (anyPressed) break
            awaitFrame()
        }
        stop()
        // Ten more frames pass after stop() before exiting, so exit never happens in the same
        // frame as the key press.
        repeat(10) { awaitFrame() }
        // Leaves by throwing rather than returning, so this method never completes normally.
        throw ContinuationBase.ExitException(ExitAction(this))
    }
}
