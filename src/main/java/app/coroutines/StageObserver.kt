/*
 * Sets up the game in one launched coroutine. It suspends for the tile sheet, then each sound in
 * turn, with each loader resuming it when ready. It then cuts the tiles, builds the board, and
 * starts the board's loop and its states.
 */
package app.coroutines

import app.audio.NativeSound
import coords.Frame
import image.coords.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import view.Stage

/**
 * The root of the game: loads the tile sheet and the two sounds, cuts the sheet into its twelve tiles
 * (covered, empty, one to eight, mine, flag), builds the board on the stage and starts it.
 */
class StageObserver(@JvmField val stage: Stage) {
    init {
        ContinuationBase.launch {
            val sheet = suspendCoroutineUninterceptedOrReturn<Result<out Frame>> { SettingsAccess.loadImage("tiles.png", it) }
            val click = suspendCoroutineUninterceptedOrReturn<NativeSound> { SettingsAccess.loadSound("click.wav", it) }
            val boom = suspendCoroutineUninterceptedOrReturn<NativeSound> { SettingsAccess.loadSound("boom.wav", it) }
            // Tiles are square, with the sheet's height as their side, and laid left to right: on
            // a 16-pixel sheet, tile 3 starts at x 48.
            val size = sheet.height
            val tiles = List(12) { Result(sheet.bmp, it * size, 0, size, size, null) }
            val board = FloodFillContinuation(stage, sheet, tiles, click, boom, 9, 9, 10)
            // runSuspend starts in its own coroutine and goes on from frame to frame, while the
            // states run next in this one.
            ContinuationBase.launch { board.runSuspend() }
            ContinuationBase.run(MainReference(board))
        }
    }
}
