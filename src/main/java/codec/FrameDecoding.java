/*
 * Reads encoded image bytes with ImageIO, copies every pixel out as a packed ARGB int and swaps
 * the red and blue channels of each, then wraps the array in a RawFrame.
 */
package codec;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import coords.RawFrame;
import image.core.DecodeOptions;
import colors.Color;

/** Decodes PNG, JPEG, GIF or BMP bytes through javax.imageio into a straight-alpha RawFrame. */
public final class FrameDecoding {

    public static RawFrame decode(byte[] bytes, DecodeOptions options) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // ImageIO.read returns null, rather than throwing, when no installed reader recognises the
        // bytes.
        if (image == null) {
            throw new IllegalArgumentException("Unsupported image format");
        }
        int width = image.getWidth(), height = image.getHeight();
        // getRGB converts any source type to default sRGB ARGB ints, row by row, with a scan width
        // equal to the image width.
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.swapRedBlue(pixels[i]);
        }
        return new RawFrame(width, height, pixels, false, 0);
    }
}
