/*
 * Streams an in-memory AudioData in chunks. Each fill copies the next run of samples from every
 * channel track into a caller buffer and advances the read position. copy starts a fresh reader
 * over the same data at position zero.
 */
package app.audio;

public final class ArraySampleSource extends SampleSource {
    public int position;
    public final AudioData data;
    public boolean ended;

    @Override
    public boolean isEnded() {
        return this.ended;
    }

    @Override
    public Object fill(AudioSamples buffer, int offset, int count, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Copies whatever remains or count, whichever is smaller. For example, with 100 samples,
        // position 90 and count 32, this copies 10.
        int copied = Math.min(this.data.samples.totalSamples - this.position, count);
        if (copied > 0) {
            int channelCount = this.channels;

            for (int channel = 0; channel < channelCount; ++channel) {
                short[] source = this.data.samples.data[channel];
                int start = this.position;
                short[] dest = buffer.data[channel];
                System.arraycopy(source, start, dest, offset, copied);
            }

            this.position += copied;
        }

        // ended becomes true on the first call that copies nothing, not on the call that drains
        // the last sample; a negative count also sets it.
        if (copied <= 0) {
            this.ended = true;
        }

        return new Integer(copied);
    }

    @Override
    public Object copy(kotlin.coroutines.Continuation<? super SampleSource> continuation) {
        return new ArraySampleSource(this.data);
    }

    public ArraySampleSource(AudioData data) {
        super(data.sampleRate, data.samples.channels);
        this.data = data;
    }
}
