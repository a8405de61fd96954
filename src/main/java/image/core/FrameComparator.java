/*
 * Orders ImageFrame objects by info().index, ascending; an element of any other type fails the
 * cast with a ClassCastException.
 */
package image.core;

import java.util.Comparator;

/** Orders image frames by index. */
public final class FrameComparator<T> implements Comparator<T> {

    @Override
    public int compare(T a, T b) {
        return Integer.compare(((ImageFrame) a).info().index, ((ImageFrame) b).info().index);
    }
}
