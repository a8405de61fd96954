/*
 * Tests that AudioData interleaves per-channel tracks frame by frame and that ArraySampleSource
 * streams those frames into a caller's buffer in chunks. It also checks that a copy of the source
 * starts again from the first frame. The last test shows that AudioSamples keeps the track arrays
 * it is given unless its mask argument makes it allocate zeroed arrays.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AudioDataTest {
    /**
     * Builds AudioData with one track array per channel, takes the frame count from the first
     * track, and returns the interleaved shorts.
     */
    private static short[] interleave(int channels, short[]... tracks) {
        AudioData data = new AudioData(22050, new AudioSamples(channels, tracks[0].length, tracks, 0));
        return ((InterleavedSamples) data.interleaved.getValue()).data;
    }

    @Test
    public void interleavesStereoAndStreamsItInChunks() {
        short[][] tracks = {{1, 2, 3}, {4, 5, 6}};
        AudioData data = new AudioData(44100, new AudioSamples(2, 3, tracks, 0));
        assertArrayEquals(new short[]{1, 4, 2, 5, 3, 6}, ((InterleavedSamples) data.interleaved.getValue()).data);
        assertEquals("AudioData(rate=44100, channels=2, samples=3)", data.toString());

        ArraySampleSource source = new ArraySampleSource(data);
        // Two channels of two frames each, with null tracks and mask 4, so AudioSamples allocates
        // its own arrays.
        AudioSamples buffer = new AudioSamples(2, 2, null, 4);
        assertEquals(2, source.fill(buffer, 0, 2, null));
        assertArrayEquals(new short[]{1, 2}, buffer.data[0]);
        assertArrayEquals(new short[]{4, 5}, buffer.data[1]);
        // Only one frame is left, so fill returns 1 and writes only index 0; index 1 still holds
        // the 2 from the previous fill.
        assertEquals(1, source.fill(buffer, 0, 2, null));
        assertArrayEquals(new short[]{3, 2}, buffer.data[0]);
        assertFalse(source.isEnded());
        // The source reports ended only after a fill returns 0, not as soon as the last frame has
        // been read.
        assertEquals(0, source.fill(buffer, 0, 2, null));
        assertTrue(source.isEnded());

        // The copy starts from frame 0 even though the source it came from has ended.
        SampleSource copy = (SampleSource) source.copy(null);
        assertFalse(copy.isEnded());
        assertEquals(2, copy.fill(buffer, 0, 2, null));
        assertArrayEquals(new short[]{1, 2}, buffer.data[0]);
        copy.skip(1);
        copy.close();
    }

    @Test
    public void interleavesMonoAndManyChannelsByFrame() {
        assertArrayEquals(new short[]{7, 8}, interleave(1, new short[]{7, 8}));
        // Channel c of frame s lands at s * 3 + c.
        assertArrayEquals(new short[]{1, 4, 7, 2, 5, 8}, interleave(3, new short[]{1, 2}, new short[]{4, 5}, new short[]{7, 8}));
        assertEquals(0, app.hash.ScratchShorts.buffer[0]);
    }

    @Test
    public void samplesKeepGivenTracksUnlessMaskAllocates() {
        short[][] tracks = {{1, 2, 3}};
        assertEquals(tracks, new AudioSamples(1, 3, tracks, 0).data);
        // With mask 4 the given tracks are ignored and a zeroed array of the frame length is
        // allocated.
        assertArrayEquals(new short[3], new AudioSamples(1, 3, tracks, 4).data[0]);
        assertEquals(new AudioSamples(1, 3, new short[][]{{1, 2, 3}}, 0), new AudioSamples(1, 3, tracks, 0));
        assertNotEquals(new AudioSamples(1, 3, new short[][]{{1, 2, 4}}, 0), new AudioSamples(1, 3, tracks, 0));
        assertEquals("AudioData(rate=44100, channels=2, samples=0)", AudioData.DEFAULT.getValue().toString());
    }
}
