/*
 * Describes one frame of an image: Info holds the frame's index, bitmap and loop count, and tags
 * holds the names attached to it. FrameComparator sorts frames by the index inside info, and
 * toString shows only that index.
 */
package image.core;

import java.util.List;

import coords.Frame;

/** One frame of an image, with its tags. */
public final class ImageFrame {

    public final Info info;
    public final List<FrameTag> tags;

    public ImageFrame(Info info, List<FrameTag> tags) {
        this.info = info;
        this.tags = tags;
    }

    public Info info() {
        return info;
    }

    @Override
    public String toString() {
        return "ImageFrame(" + info.index + ')';
    }

    /** The frame's position in its image, its bitmap and its loop count. */
    public static final class Info {
        public final int index;
        public final Frame bitmap;
        public final int loopCount;

        public Info(int index, Frame bitmap, int loopCount) {
            this.index = index;
            this.bitmap = bitmap;
            this.loopCount = loopCount;
        }

        /**
         * Read from the bitmap on each call rather than stored.
         */
        public int height() {
            return bitmap.height;
        }

        public int loopCount() {
            return loopCount;
        }
    }
}
