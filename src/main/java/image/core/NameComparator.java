/*
 * Compares elements as Strings with String.compareTo, so the order is by char code and
 * case-sensitive; a non-string fails the cast.
 */
package image.core;

import java.util.Comparator;

/** Orders names alphabetically. */
public final class NameComparator<T> implements Comparator<T> {

    @Override
    public int compare(T a, T b) {
        return ((String) a).compareTo((String) b);
    }
}
