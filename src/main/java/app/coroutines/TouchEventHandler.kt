/*
 * Turns touches into left-button mouse events on the views, so a touch acts like a click.
 */
package app.coroutines

import model.FlagEvent
import touch.TouchEvent
import view.Views

/** Stage handler of touch events: a touch starting and ending presses and releases the left button where it is. */
class TouchEventHandler(@JvmField val views: Views) : (TouchEvent) -> Unit {
    override fun invoke(e: TouchEvent) {
        val kind = when (e.action) {
            TouchEvent.TouchAction.START -> FlagEvent.Kind.DOWN
            TouchEvent.TouchAction.END -> FlagEvent.Kind.UP
            else -> return
        }
        // Uses the pointer that changed, at actionIndex, so lifting a second finger reports that
        // finger's position.
        val pointer = e.pointers[e.actionIndex]
        views.mouse(kind, pointer.x, pointer.y, 0)
    }
}
