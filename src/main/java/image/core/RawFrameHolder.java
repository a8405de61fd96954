package image.core;

import android.graphics.Bitmap;
import coords.FrameSource;
import coords.RawFrame;

/** A bitmap held in an android.graphics.Bitmap (ARGB ints, straight alpha as read). */
public final class RawFrameHolder extends FrameSource {

    public final Bitmap bitmap;

    public RawFrameHolder(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight(), false);
        this.bitmap = bitmap;
    }

    /** Swaps bytes 0 and 2: packed r | g << 8 | b << 16 | a << 24 to Android's ARGB and back. */
    public static int swapRedBlue(int color) {
        return color & 0xFF00FF00 | (color & 0xFF) << 16 | color >>> 16 & 0xFF;
    }

    @Override
    public int getInt(int x, int y) {
        return swapRedBlue(bitmap.getPixel(x, y));
    }

    @Override
    public void setInt(int x, int y, int value) {
        bitmap.setPixel(x, y, swapRedBlue(value));
    }

    @Override
    public RawFrameHolder createWithThisFormat(int width, int height) {
        return new RawFrameHolder(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    @Override
    public RawFrame toRawFrame() {
        RawFrame raw = new RawFrame(width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                raw.setInt(x, y, getInt(x, y));
            }
        }
        return raw;
    }
}
