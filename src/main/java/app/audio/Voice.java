package app.audio;

public abstract class Voice implements Tunable, VSi0IFLf.P3KFWXjJy {
    public final VSi0IFLf.P3KFWXjJy.gh2VcET holder = new VSi0IFLf.P3KFWXjJy.gh2VcET(null, 1);

    /**
     * The parent argument is not kept, and volume and pitch always start at 1.0.
     */
    public Voice(NativeSound parent) {
        System.currentTimeMillis();
        this.volume = 1.0D;
        this.pitch = 1.0D;
    }

    public double volume;
    public double pitch;

    @Override
    public void E4E7Wv1(app.collections.NamedRegistry<Object> extra) {
        // The value goes into the holder, so the getter returns whatever was last set here.
        this.holder.DGiZbGC = extra;
    }

    @Override
    public app.collections.NamedRegistry<Object> VPYqaCI() {
        return this.holder.DGiZbGC;
    }
}
