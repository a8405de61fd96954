package runtime;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/**
 * Hands on to Kotlin's collection-to-array conversion.
 */
public final class ArrayConversion {
    public static Object[] toArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
