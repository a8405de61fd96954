package app.audio;

/**
 * Defines a native sound
 */
public abstract class NativeSound implements Tunable {
    /**
     * Sounds that can play must override this, because this base version always throws.
     */
    public Voice createVoice(eGWMjgWY.mB0Ju context, PlaybackParameters properties) {
        throw new Laj3Jv0c7.T9fPNPh(null, 1);
    }

    public final eGWMjgWY.mB0Ju source;
    public double volume;
    public double pitch;
    public eGWMjgWY.mB0Ju currentSource;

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
    public NativeSound(eGWMjgWY.mB0Ju source) {
        this.source = source;
        this.currentSource = source;
        this.volume = 1.0;
        this.pitch = 1.0;
        fnYR4nn6U.OrQU0i.o5qiH1K4k.MK6bvLY94(0);
    }
}
