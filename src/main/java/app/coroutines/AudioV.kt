/*
 * Plays sounds for one views object by asking the sound for a voice with a play count one above
 * repeat.
 */
package app.coroutines

import app.audio.NativeSound
import app.audio.PlaybackParameters
import app.settings.SettingsHolder
import kotlin.coroutines.EmptyCoroutineContext

/** The sound player of one views. */
class AudioV(@JvmField val views: SettingsHolder) {
    /** Plays the sound once, then [repeat] more times. */
    fun play(sound: NativeSound, repeat: Int) {
        // repeat 0 plays once and repeat 2 plays three times; the other playback parameters are
        // passed as fixed values.
        sound.createVoice(EmptyCoroutineContext, PlaybackParameters(repeat + 1, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, 254))
    }
}
