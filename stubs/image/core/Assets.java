// Stand-in for the engine's image file reading (not served by any registry): reads the source's bytes
// and hands them to the image decoder (SourceFactoryHolder); the result, the whole image as one slice,
// is ready at once, so the continuation is not used.
package image.core;

import app.stream.Source;
import coords.Frame;
import image.coords.Result;
import kotlin.coroutines.Continuation;

public final class Assets {
    private Assets() {}

    /** Mask bit 1 takes the default for premultiplied: true. */
    public static Object load$default(Source source, boolean premultiplied, Object props, Object format, Continuation<? super Result<? extends Frame>> continuation, int mask) {
        if ((mask & 1) != 0) premultiplied = true;
        DecodeResult decoded = (DecodeResult) SourceFactoryHolder.instance.decodeBytes(source.readAll(), new DecodeOptions(premultiplied), null);
        return new Result<>(decoded.frame);
    }
}
