/*
 * Produces frames for the image layer. createFrame wraps a blank raw frame, and decodeBytes
 * decodes bytes with codec.FrameDecoding, then converts the pixels to premultiplied or straight
 * alpha as the options ask before wrapping them.
 */
package image.core;

import kotlin.coroutines.Continuation;

public class ImageDecoder extends ImageFormatProvider {
    @Override
    public coords.FrameSource createFrame(int width, int height, Boolean isPremultiplied) {
        // A null isPremultiplied is taken as premultiplied.
        final coords.RawFrame frame = new coords.RawFrame(width, height, null, isPremultiplied == null ? true : isPremultiplied.booleanValue(), 4);
        return new FrameWrapper(frame);
    }

    @Override
    public Object decodeBytes(byte[] imageBytes, DecodeOptions decodeSourceOptions, Continuation<? super DecodeResult> continuation) {
        final coords.RawFrame raw = codec.FrameDecoding.decode(imageBytes, decodeSourceOptions).toRawFrame();
        final boolean shouldBePremultiplied = decodeSourceOptions.premultiplied;
        final coords.RawFrame frame = shouldBePremultiplied ? raw.premultiplied() : raw.unpremultiplied();

        return new DecodeResult(
                new FrameWrapper(frame),
                0,
                0,
                6
        );
    }

}
