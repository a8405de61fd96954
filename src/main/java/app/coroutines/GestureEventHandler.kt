/*
 * Takes the stage's gesture events and does nothing with them, so gestures have no effect on the
 * game.
 */
package app.coroutines

import touch.GestureEvent
import view.Views

/** Stage handler of gesture events (magnify, rotate, swipe): the board takes none, so it lets them pass. */
class GestureEventHandler(@JvmField val views: Views) : (GestureEvent) -> Unit {
    override fun invoke(e: GestureEvent) {}
}
