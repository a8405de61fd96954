// Stand-in for the engine's audio output device: plays WAV sounds through javax.sound.sampled and
// keeps the names of the sounds it has played, in order, in played.
package app.audio;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class AudioOutput extends Mixer {
    public static final List<String> played = Collections.synchronizedList(new ArrayList<>());

    @Override
    public Object play(app.stream.Source source, boolean streaming, media.format.Rate rate, Continuation<? super NativeSound> continuation) {
        byte[] bytes = source.readAll();
        try (AudioInputStream in = open(bytes)) {
            // A file that is not a readable sound fails here, when it is loaded.
        } catch (IOException | UnsupportedAudioFileException e) {
            throw new IllegalArgumentException("Not a sound: " + source.getName(), e);
        }
        return new Sound(source.getName(), bytes);
    }

    static AudioInputStream open(byte[] bytes) throws IOException, UnsupportedAudioFileException {
        return AudioSystem.getAudioInputStream(new ByteArrayInputStream(bytes));
    }

    /** A loaded sound; each createVoice plays it once more on a new line of the device. */
    public static final class Sound extends NativeSound {
        public final String name;
        public final byte[] bytes;

        Sound(String name, byte[] bytes) {
            super(EmptyCoroutineContext.INSTANCE);
            this.name = name;
            this.bytes = bytes;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Voice createVoice(CoroutineContext context, PlaybackParameters properties) {
            played.add(name);
            try (AudioInputStream in = open(bytes)) {
                Clip clip = AudioSystem.getClip();
                clip.open(in);
                clip.addLineListener(event -> {
                    if (event.getType() == LineEvent.Type.STOP) clip.close();
                });
                clip.loop(properties.times < 0 ? Clip.LOOP_CONTINUOUSLY : Math.max(properties.times - 1, 0));
            } catch (LineUnavailableException | IllegalArgumentException e) {
                // The machine has no audio output: the sound is counted as played, silently.
            } catch (IOException | UnsupportedAudioFileException e) {
                throw new UncheckedIOException(new IOException(e));
            }
            return new Channel(this, properties);
        }
    }

    /** The voice of one playing of a sound, at the volume and pitch it was asked for. */
    public static final class Channel extends Voice {
        public Channel(NativeSound parent, PlaybackParameters properties) {
            super(parent);
            this.volume = properties.volume;
            this.pitch = properties.pitch;
        }

        @Override
        public double getVolume() {
            return volume;
        }

        @Override
        public double getPitch() {
            return pitch;
        }
    }
}
