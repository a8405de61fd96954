/*
 * Base class for image backends: createFrame makes an empty frame, and decodeBytes is a Kotlin
 * suspending function as Java sees it. It takes a Continuation and returns either the DecodeResult
 * or the suspension marker.
 */
package image.core;

import coords.FrameSource;
import kotlin.coroutines.Continuation;

/** An image format provider: creates bitmaps and decodes encoded images into them. */
public abstract class ImageFormatProvider {

    public abstract FrameSource createFrame(int width, int height, Boolean isPremultiplied);

    public abstract Object decodeBytes(byte[] imageBytes, DecodeOptions options, Continuation<? super DecodeResult> continuation);
}
