/*
 * Playback handle with its own volume and pitch, both starting at 1.0. It stores attached extras
 * in a Mixin holder that setExtra and getExtra read and write.
 */
package app.audio;

public abstract class Voice implements Tunable, extras.Extra {
    public final extras.Extra.Mixin holder = new extras.Extra.Mixin(null, 1);

    public Voice(NativeSound parent) {
        System.currentTimeMillis();
        this.volume = 1.0D;
        this.pitch = 1.0D;
    }

    public double volume;
    public double pitch;

    @Override
    public void setExtra(app.collections.NamedRegistry<Object> extra) {
        this.holder.extra = extra;
    }

    @Override
    public app.collections.NamedRegistry<Object> getExtra() {
        return this.holder.extra;
    }
}
