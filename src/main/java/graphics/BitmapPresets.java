package graphics;

import coords.RawFrame;
import image.coords.Result;

/** Shared bitmap slices. */
public final class BitmapPresets {

    /** One transparent pixel. */
    public static final Result<RawFrame> empty = new Result<>(new RawFrame(1, 1));
}
