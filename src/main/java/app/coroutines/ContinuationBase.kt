/*
 * Runs a game board as a view container. Constructing it adds it to the parent, and its logic runs
 * as coroutines that suspend in awaitFrame until the views' next frame. main loops over states,
 * each a function of the continuation. A state ends only by throwing StateChange, which main
 * catches to switch to the state that StateChange carries, so the loop never returns.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import view.ActorScope
import view.Stage
import view.View
import view.Views

/**
 * Base of the board: a container attached to its parent that runs its game states as coroutines,
 * one step a frame. [main] runs one state after another: each ends by throwing [StateChange] with
 * the next.
 */
open class ContinuationBase(parent: ActorScope) : ActorScope() {
    init {
        // Attaching in init makes the board a child of parent as soon as it exists, before any
        // subclass initializer runs.
        parent.addChild(this)
    }

    fun stage(): Stage = getStage()

    fun layer(): ActorScope = this

    fun attach(view: View, layer: ActorScope) = layer.addChild(view)

    val views: Views get() = stage().views

    // The board's top left corner in stage pixels.
    val originX: Double get() = globalX
    val originY: Double get() = globalY

    // The mouse of these views: its position and the buttons pressed this frame.
    val mouse: FlagTable get() = SettingsAccess.getMouseV(views)

    fun audio(): AudioV = SettingsAccess.getAudioV(views)

    /**
     * Hands onNextFrame a callback that resumes this coroutine, so the caller continues when the
     * next frame fires.
     */
    suspend fun awaitFrame() = suspendCoroutine<Unit> { continuation -> views.onNextFrame { continuation.resume(Unit) } }

    suspend fun awaitStep() = awaitFrame()

    /**
     * Returns Nothing: the throw unwinds the current state out of run to the catch in main.
     */
    fun finish(next: Function1<Continuation<Unit>, Any?>): Nothing = throw StateChange(next)

    open fun clear() {}

    open suspend fun runSuspend() {}

    suspend fun loopForever(block: () -> Unit): Nothing {
        // Runs block once per frame with no end; only an exception, such as a StateChange thrown
        // from block, leaves the loop.
        while (true) {
            block()
            awaitFrame()
        }
    }

    fun main(continuation: Continuation<Unit>): Any? = suspend {
        var state: Function1<Continuation<Unit>, Any?> = PlayOneReference(this)
        while (true) {
            try {
                run(state)
            } catch (e: StateChange) {
                state = e.next
            }
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** Thrown by a game state to hand over to the next one. */
    class StateChange(@JvmField val next: Function1<Continuation<Unit>, Any?>) : RuntimeException(null, null, false, false)

    companion object {
        /** Runs a state given in its compiled form (a function of the continuation). */
        suspend fun run(state: Function1<Continuation<Unit>, Any?>) = suspendCoroutineUninterceptedOrReturn<Unit> { state(it) }

        /** Starts the block now; it goes on from frame to frame. A failure is thrown to whoever resumed it. */
        fun launch(block: suspend () -> Unit) = block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}
