/*
 * Adapts a RawFrame to the provider frame type by forwarding every pixel read and write to it; the
 * size and alpha mode are copied once at construction. toRawFrame hands back the wrapped RawFrame
 * itself, so writes through either object change the same pixels.
 */
package image.core;

import coords.FrameSource;
import coords.RawFrame;

/** A provider's bitmap over a RawFrame. */
public final class FrameWrapper extends FrameSource {

    public final RawFrame bitmap;

    public FrameWrapper(RawFrame bitmap) {
        super(bitmap.width, bitmap.height, bitmap.premultiplied);
        this.bitmap = bitmap;
    }

    @Override
    public int getInt(int x, int y) {
        return bitmap.getInt(x, y);
    }

    @Override
    public void setInt(int x, int y, int value) {
        bitmap.setInt(x, y, value);
    }

    @Override
    public FrameWrapper createWithThisFormat(int width, int height) {
        // Wraps a new RawFrame in the same alpha mode, so the result is still a FrameWrapper.
        return new FrameWrapper(bitmap.createWithThisFormat(width, height));
    }

    @Override
    public RawFrame toRawFrame() {
        return bitmap;
    }
}
