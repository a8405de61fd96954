package app.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Objects;

/**
 * Properties of a sound playback
 *
 * @param times The number of times to play the sound, negative for infinite
 * @param startTime The time to start playing the sound at
 * @param bufferTime The time to buffer
 * @param volume The volume of the sound, 1.0 is default
 * @param pitch The pitch of the sound, 1.0 is default
 * @param panning The panning of the sound, 0.0 is default
 */
public final class PlaybackParameters {
    public final int times;
    public final double startTime;
    public final double bufferTime;
    public final double volume;
    public final double pitch;
    public final double panning;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onFinish;

    @Override
    public String toString() {
        // Any negative count prints as "Infinite times", which matches the rule that negative
        // means forever.
        return "PlaybackParameters(times=" + (this.times >= 0 ? this.times + " times" : "Infinite times") + ", startTime=" + timing.TimeSpan.format(this.startTime) + ", bufferTime=" + timing.TimeSpan.format(this.bufferTime) + ", volume=" + this.volume + ", pitch=" + this.pitch + ", panning=" + this.panning + ", onCancel=" + this.onCancel + ", onFinish=" + this.onFinish + ')';
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the same fields that equals compares, in the same order.
        int result = this.times;
        result = result * 31 + timing.TimeSpan.hashOf(this.startTime);
        result = result * 31 + timing.TimeSpan.hashOf(this.bufferTime);
        result = result * 31 + Double.hashCode(this.volume);
        result = result * 31 + Double.hashCode(this.pitch);
        result = result * 31 + Double.hashCode(this.panning);
        result = result * 31 + (this.onCancel == null ? 0 : this.onCancel.hashCode());
        result = result * 31 + (this.onFinish == null ? 0 : this.onFinish.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaybackParameters) {
                PlaybackParameters params = (PlaybackParameters) other;
                if (Ints.equal(this.times, params.times)) {
                    if (timing.TimeSpan.equal(this.startTime, params.startTime) && timing.TimeSpan.equal(this.bufferTime, params.bufferTime) && Objects.equals(this.volume, params.volume) && Objects.equals(this.pitch, params.pitch) && Objects.equals(this.panning, params.panning) && Objects.equals(this.onCancel, params.onCancel) && Objects.equals(this.onFinish, params.onFinish)) {
                        return true;
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        // 252 sets mask bits 4 to 128, so bufferTime, volume, pitch and panning take their
        // defaults while times stays 1 and startTime stays as given.
        new PlaybackParameters(1, timing.TimeSpan.COMPANION.fromSeconds(0), 0.0D, 0.0D, 0.0D, 0.0D, null, null, 252);
    }

    public PlaybackParameters(int times, double startTime, double bufferTime, double volume, double pitch, double panning, Function0<Unit> onCancel, Function0<Unit> onFinish, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            startTime = timing.TimeSpan.COMPANION.fromSeconds(0);
        }

        if ((defaultMask & 4) != 0) {
            // The default bufferTime passes 0.1 through the same converter that gives startTime
            // its zero default.
            bufferTime = timing.TimeSpan.COMPANION.fromSeconds(0.1);
        }

        // The defaults are 1 for times, 1.0 for volume and pitch, and 0.0 for panning. For
        // example, mask 9 resets only times and volume.
        // Bits 64 and 128 leave onCancel and onFinish at their default, null.
        if ((defaultMask & 1) != 0) {
            times = 1;
        }

        if ((defaultMask & 8) != 0) {
            volume = 1.0D;
        }

        if ((defaultMask & 16) != 0) {
            pitch = 1.0D;
        }

        if ((defaultMask & 32) != 0) {
            panning = 0.0D;
        }

        this.times = times;
        this.startTime = startTime;
        this.bufferTime = bufferTime;
        this.volume = volume;
        this.pitch = pitch;
        this.panning = panning;
        this.onCancel = (defaultMask & 64) != 0 ? null : onCancel;
        this.onFinish = (defaultMask & 128) != 0 ? null : onFinish;
    }
}
