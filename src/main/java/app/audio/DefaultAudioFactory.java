/*
 * Builds the default AudioData: 44100 Hz stereo with zero-length tracks. A single shared instance
 * serves AudioData.DEFAULT.
 */
package app.audio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultAudioFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return new AudioData(44100, new AudioSamples(2, 0, null, 4));
    }

    static {
        instance = new DefaultAudioFactory();
    }

    public DefaultAudioFactory() {
        super(0);
    }

    public static final DefaultAudioFactory instance;
}
