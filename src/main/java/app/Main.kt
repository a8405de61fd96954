/*
 * Drives the game from text. start builds 640 by 480 views, starts the stage block on their stage
 * and runs a first round of frames. main then feeds each line of standard input to input until the
 * input ends. input turns one line into a mouse or key event, always runs FRAMES frames, and
 * prints the stage's text. Every call shares the one views object that start returns.
 */
package app

import app.coroutines.RegisterStageComponentContinuation
import java.io.BufferedReader
import java.io.PrintStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import model.FlagEvent
import touch.Key
import view.Stage
import view.Views

/**
 * The start: does the engine host's part and no more. It makes the stand-in engine's views and stage,
 * runs the stage block, then runs frames: after each line of input (`down X Y BUTTON`, `up X Y BUTTON`
 * in stage pixels, `keydown KEY`, `keyup KEY`, or an empty line) it runs [FRAMES] frames and prints
 * the stage as text.
 */
object Main {
    const val FRAMES = 200

    @JvmStatic
    fun main(args: Array<String>) {
        val views = start(System.out)
        // generateSequence stops at the first null from readLine, so the loop ends when the input
        // ends.
        System.`in`.bufferedReader().let { input -> generateSequence { input.readLine() }.forEach { input(views, it, System.out) } }
    }

    /** Makes the views, runs the stage block and the first frames, and prints the stage. */
    fun start(out: PrintStream): Views {
        val views = Views(640.0, 480.0)
        @Suppress("UNCHECKED_CAST")
        (RegisterStageComponentContinuation(null) as suspend Stage.() -> Unit)
            .startCoroutine(views.stage, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        input(views, "", out)
        return views
    }

    /** Hands one line of input to the views, runs the frames and prints the stage. */
    fun input(views: Views, line: String, out: PrintStream) {
        // A blank line splits into one empty word, which the "" branch takes, so it only runs
        // frames. For example, "down 100 50 0" presses button 0 at (100.0, 50.0), and "keydown a"
        // looks up the Key constant named A.
        val words = line.trim().split(Regex("\\s+"))
        try {
            when (words[0]) {
                "down", "up" -> views.mouse(if (words[0] == "down") FlagEvent.Kind.DOWN else FlagEvent.Kind.UP, words[1].toDouble(), words[2].toDouble(), words[3].toInt())
                "keydown", "keyup" -> views.key(Key.valueOf(words[1].uppercase()), words[0] == "keydown")
                "" -> {}
                else -> throw IllegalArgumentException()
            }
        } catch (e: RuntimeException) {
            // Missing words raise IndexOutOfBoundsException. A bad number or an unknown key name
            // raises IllegalArgumentException, and NumberFormatException is one of those. Both
            // just report the line; any other failure propagates.
            if (e !is IllegalArgumentException && e !is IndexOutOfBoundsException) throw e
            System.err.println("Not an input: $line")
        }
        // Frames run and the stage prints even after a line was rejected.
        repeat(FRAMES) { views.frame() }
        out.print(views.text())
        out.flush()
    }
}
