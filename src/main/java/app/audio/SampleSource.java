/*
 * Base for chunked sample streams with a fixed rate and channel count. Subclasses override fill,
 * copy and isEnded. The Continuation parameter and Object return follow Kotlin's suspend calling
 * form.
 */
package app.audio;

/**
 * Allows streaming samples from a source in chunks
 */
public abstract class SampleSource implements io.Closeable {
    public final int sampleRate;
    public final int channels;

    public Object fill(AudioSamples buffer, int offset, int count, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // The default fills nothing and reports zero samples, leaving the buffer untouched.
        return new Integer(0);
    }

    public abstract Object copy(kotlin.coroutines.Continuation<? super SampleSource> continuation);

    public boolean isEnded() {
        return false;
    }

    public void skip(long n) {}

    @Override
    public void close() {}

    public SampleSource(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
    }
}
