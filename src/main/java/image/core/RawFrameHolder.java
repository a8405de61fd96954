/*
 * Presents an Android Bitmap as a frame in this engine's packing: every read and write swaps red
 * and blue to convert between Android's ARGB ints and r | g << 8 | b << 16 | a << 24. The frame is
 * always marked as straight alpha. toRawFrame copies every pixel through getInt into a new
 * RawFrame, so later changes to the bitmap do not show in the copy.
 */
package image.core;

import android.graphics.Bitmap;
import coords.FrameSource;
import coords.RawFrame;
import colors.Color;

/** A bitmap held in an android.graphics.Bitmap (ARGB ints, straight alpha as read). */
public final class RawFrameHolder extends FrameSource {

    public final Bitmap bitmap;

    public RawFrameHolder(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight(), false);
        this.bitmap = bitmap;
    }

    @Override
    public int getInt(int x, int y) {
        // getPixel returns ARGB; swapping bytes 0 and 2 gives the engine's layout and leaves alpha
        // where it is.
        return Color.swapRedBlue(bitmap.getPixel(x, y));
    }

    @Override
    public void setInt(int x, int y, int value) {
        // The reverse swap turns the engine's packing back into the ARGB that setPixel expects.
        bitmap.setPixel(x, y, Color.swapRedBlue(value));
    }

    @Override
    public RawFrameHolder createWithThisFormat(int width, int height) {
        // ARGB_8888 stores four 8-bit channels, matching the packed ints.
        return new RawFrameHolder(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    @Override
    public RawFrame toRawFrame() {
        // The new RawFrame is zeroed and straight-alpha, matching this frame's alpha mode.
        RawFrame raw = new RawFrame(width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                raw.setInt(x, y, getInt(x, y));
            }
        }
        return raw;
    }
}
