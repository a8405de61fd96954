/*
 * Checks that ImageData keeps its frames in the order given, sorts a second list by each frame's
 * index, and prints the frames in the order given.
 */
package image.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import coords.RawFrame;

public class ImageDataTest {

    @Test
    public void keepsFramesInOrderGivenAndSortsThemByIndex() {
        ImageFrame second = new ImageFrame(new ImageFrame.Info(1, new RawFrame(2, 3), 0), Arrays.asList(new FrameTag("walk")));
        ImageFrame first = new ImageFrame(new ImageFrame.Info(0, new RawFrame(2, 3), 0), Collections.emptyList());
        ImageData data = new ImageData(Arrays.asList(second, first), 0, 0, 0, null, null, null, 0x3C);
        assertEquals(Arrays.asList(second, first), data.frames);
        assertEquals(Arrays.asList(first, second), data.sortedFrames);
        // tags stays empty even though the second frame carries a FrameTag.
        assertEquals(Collections.emptyList(), data.tags);
        assertEquals("ImageData([ImageFrame(1), ImageFrame(0)])", data.toString());
    }
}
