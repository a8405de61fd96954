package app.coroutines

import app.audio.NativeSound
import image.coords.Extent

class FloodFillContinuation internal constructor(
  @JvmField val entries: List<Extent>,
  @JvmField val boomSpec: NativeSound,
) : ContinuationBase() {

  @JvmField var end = 0
  @JvmField var colIndex = 0

  /**
   * Reading blocked before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var blocked: Array<BooleanArray>
  @JvmField var elapsed = 0.0
  @JvmField var currentRatio = 0.0
  override val ratio get() = currentRatio

  /**
   * Plays [boomSpec], records the start time and runs [prepare]. Then waits frame by frame until
   * the first status flag is set or either of the next two is, calls [traverse], waits ten more
   * frames and never returns normally: it always ends by throwing [ContinuationBase.StateChange].
   */
  suspend fun advance() {
    player().play(boomSpec, 0)
    elapsed = currentTime()
    prepare()
    // Status is fetched again on every pass, so a flag set between frames ends the wait at the
    // next check.
    while (!status().flags[0]) {
      val flags = status().flags
      if (flags[1] || flags[2]) break
      awaitFrame()
    }
    traverse()
    repeat(10) {
      awaitFrame()
    }
    throw ContinuationBase.StateChange(NextState(this))
  }
}
