/*
 * Tests that Engine hands out one shared mixer whose play call yields a NativeSound. Creating a
 * voice from that sound records the sound's name in AudioOutput.played. PlaybackParameters
 * formats, compares and hashes its fields, and its last argument selects which fields take default
 * values. A NativeSound subclass that overrides nothing keeps a placeholder name and throws
 * NotImplementedError when asked for a voice.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.collections.NamedRegistry;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

public class NativeSoundTest {
    @Test
    public void providerLoadsASoundThatPlaysAsAVoice() {
        Mixer engine = Engine.getEngine();
        assertSame(engine, Engine.getEngine());
        NativeSound sound = (NativeSound) engine.play(new app.stream.Source("click.wav"), false, media.format.Rate.MONO, null);
        assertEquals("NativeSound('click.wav')", sound.toString());

        // played is a shared list, so the size is read before the call and the new entry is looked
        // up at that index rather than at 0.
        int before = AudioOutput.played.size();
        // Mask 252 has bits 2 to 7 set, so times and startTime are kept and the other six fields
        // take defaults: bufferTime 100ms, volume and pitch 1.0, panning 0.0, and null callbacks.
        PlaybackParameters twice = new PlaybackParameters(2, 0, 0, 0, 0, 0, null, null, 252);
        Voice voice = sound.createVoice(EmptyCoroutineContext.INSTANCE, twice);
        assertEquals("click.wav", AudioOutput.played.get(before));
        assertEquals(1.0, voice.getVolume(), 0.0);
        assertEquals(1.0, voice.getPitch(), 0.0);
        NamedRegistry<Object> extra = new NamedRegistry<>(false);
        voice.setExtra(extra);
        assertSame(extra, voice.getExtra());
    }

    @Test
    public void playbackParametersDefaultsAndCallbacks() {
        assertEquals("PlaybackParameters(times=2 times, startTime=0ms, bufferTime=100ms, volume=1.0, pitch=1.0, panning=0.0, onCancel=null, onFinish=null)",
                new PlaybackParameters(2, 0, 0, 0, 0, 0, null, null, 252).toString());
        assertEquals("PlaybackParameters(times=Infinite times, startTime=1500ms, bufferTime=2.5ms, volume=0.5, pitch=2.0, panning=-1.0, onCancel=null, onFinish=null)",
                new PlaybackParameters(-1, 1500, 2.5, 0.5, 2, -1, null, null, 0).toString());
        Function0<Unit> callback = () -> Unit.INSTANCE;
        PlaybackParameters kept = new PlaybackParameters(1, 0, 0, 0, 0, 0, callback, callback, 60);
        assertSame(callback, kept.onCancel);
        assertSame(callback, kept.onFinish);
        assertEquals(new PlaybackParameters(1, 0, 0, 0, 0, 0, callback, callback, 60), kept);
        // Only the mask differs, yet the objects are unequal because mask 252 replaces both
        // callbacks with null.
        assertNotEquals(new PlaybackParameters(1, 0, 0, 0, 0, 0, callback, callback, 252), kept);
        // Mask 253 also defaults times, and both masks null the callbacks, so the two objects end
        // up holding identical values and hash alike.
        assertEquals(new PlaybackParameters(1, 0, 0, 0, 0, 0, null, null, 252).hashCode(), new PlaybackParameters(3, 0, 0, 0, 0, 0, callback, null, 253).hashCode());
    }

    @Test
    public void baseSoundCannotPlay() {
        // An anonymous subclass with no overrides exercises the base class's defaults.
        NativeSound sound = new NativeSound(EmptyCoroutineContext.INSTANCE) {};
        assertEquals("NativeSound('UnknownNativeSound')", sound.toString());
        assertEquals(1.0, sound.getVolume(), 0.0);
        try {
            sound.createVoice(EmptyCoroutineContext.INSTANCE, null);
            fail();
        } catch (NotImplementedError expected) {
        }
    }
}
