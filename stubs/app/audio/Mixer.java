// Stand-in for the engine's sound provider (the audio output, which no registry serves): makes the
// NativeSound of a sound file. Engine.getEngine() hands out the one provider, AudioOutput.
package app.audio;

public abstract class Mixer {
    /**
     * Reads the sound file and returns its NativeSound at once (nothing suspends), as a suspending
     * call does with its value.
     */
    public abstract Object play(app.stream.Source source, boolean streaming, media.format.Rate rate, kotlin.coroutines.Continuation<? super NativeSound> continuation);
}
