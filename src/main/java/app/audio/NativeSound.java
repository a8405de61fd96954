package app.audio;

/**
 * Defines a native sound
 */
public abstract class NativeSound implements Tunable {
    /**
     * Sounds that can play must override this, because this base version always throws.
     */
    public Voice createVoice(kotlin.coroutines.CoroutineContext context, PlaybackParameters properties) {
        throw new kotlin.NotImplementedError();
    }

    public final kotlin.coroutines.CoroutineContext source;
    public double volume;
    public double pitch;
    public kotlin.coroutines.CoroutineContext currentSource;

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
     * currentSource starts equal to source but, unlike it, can be reassigned later.
     */
    public NativeSound(kotlin.coroutines.CoroutineContext source) {
        this.source = source;
        this.currentSource = source;
        this.volume = 1.0;
        this.pitch = 1.0;
        timing.TimeSpan.COMPANION.fromSeconds(0);
    }
}
