/*
 * Turns raw input into per-frame state. Stage handlers record mouse events and whether each key is
 * down. run copies the pending presses and releases of buttons 0 to 7 into this frame's flags and
 * clears the pending ones, so a press shows for one run only.
 */
package app.coroutines

import model.FlagEvent
import touch.KeyEvent
import view.Views

/**
 * Joins the views' mouse and keys to their input state, and before each frame makes the presses and
 * releases since the last frame the ones of this frame.
 */
class StageRenderListener(@JvmField val views: Views) : Runnable {
    init {
        views.stage.addEventHandler(FlagEvent::class, FlagUpdater(views))
        // Each key event stores whether its key is down, so a later event for the same key
        // overwrites the earlier one.
        views.stage.addEventHandler(KeyEvent::class) { e: KeyEvent -> SettingsAccess.getKeysPressed(views).put(e.key, e.down) }
    }

    override fun run() {
        val mouse = SettingsAccess.getMouseV(views)
        for (button in 0 until 8) {
            mouse.buttonsPressed[button] = mouse.pendingPresses[button]
            mouse.pendingPresses[button] = false
            mouse.buttonsReleased[button] = mouse.pendingReleases[button]
            mouse.pendingReleases[button] = false
        }
    }
}
