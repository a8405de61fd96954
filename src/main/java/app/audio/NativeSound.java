/*
 * Base for sounds that run in a coroutine context and carry a volume and pitch, both starting at
 * 1.0. getName feeds toString, and subclasses override it to give a readable label. createVoice
 * must be overridden before a sound can produce a Voice.
 */
package app.audio;

/**
 * Defines a native sound
 */
public abstract class NativeSound implements Tunable {
    public Voice createVoice(kotlin.coroutines.CoroutineContext context, PlaybackParameters properties) {
        // The base version always throws, so any subclass that creates voices has to override it.
        throw new kotlin.NotImplementedError();
    }

    public final kotlin.coroutines.CoroutineContext context;
    public double volume;
    public double pitch;
    public kotlin.coroutines.CoroutineContext currentContext;

    @Override
    public double getVolume() {
        return this.volume;
    }

    @Override
    public double getPitch() {
        return this.pitch;
    }

    public String getName() {
        return "UnknownNativeSound";
    }

    @Override
    public String toString() {
        return "NativeSound('" + this.getName() + "')";
    }

    /**
     * currentContext starts equal to context but, unlike it, can be reassigned later.
     */
    public NativeSound(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
        this.currentContext = context;
        this.volume = 1.0;
        this.pitch = 1.0;
        timing.TimeSpan.COMPANION.fromSeconds(0);
    }
}
