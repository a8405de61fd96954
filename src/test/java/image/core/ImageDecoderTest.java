/*
 * Checks the platform image source: a new frame is zeroed and premultiplied, and PNG bytes decode
 * to straight or premultiplied pixels as DecodeOptions asks.
 */
package image.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

import coords.RawFrame;

public class ImageDecoderTest {

    @Test
    public void createsZeroedPremultipliedFrame() {
        FrameWrapper frame = (FrameWrapper) SourceFactoryHolder.instance.createFrame(2, 2, null);
        assertTrue(frame.premultiplied);
        // A 2 by 2 frame holds four pixels, all 0.
        assertArrayEquals(new int[4], frame.toRawFrame().pixels);
    }

    @Test
    public void decodesPngAsAskedPremultipliedOrStraight() throws Exception {
        BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0x80FF0000); // half-transparent red
        image.setRGB(1, 0, 0xFF00FF00);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);

        DecodeResult straight = (DecodeResult) SourceFactoryHolder.instance.decodeBytes(png.toByteArray(), new DecodeOptions(false), null);
        assertEquals(2, straight.width);
        // Decoded pixels keep alpha on top but swap red and blue, so the half-transparent red
        // 0x80FF0000 comes back as 0x800000FF.
        assertArrayEquals(new int[]{0x800000FF, 0xFF00FF00}, straight.frame.toRawFrame().pixels);

        DecodeResult premultiplied = (DecodeResult) SourceFactoryHolder.instance.decodeBytes(png.toByteArray(), new DecodeOptions(true), null);
        RawFrame raw = premultiplied.frame.toRawFrame();
        assertTrue(raw.premultiplied);
        // Premultiplying scales each colour by alpha, so 0xFF × 0x80 / 0xFF = 0x80, while the
        // opaque pixel is unchanged.
        assertArrayEquals(new int[]{0x80000080, 0xFF00FF00}, raw.pixels);
        // Back to straight alpha: 0x80 * 255 / 0x80 = 0xFF.
        assertArrayEquals(new int[]{0x800000FF, 0xFF00FF00}, raw.unpremultiplied().pixels);
    }
}
