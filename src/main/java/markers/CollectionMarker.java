package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's read-only collection marker under the name the collections use.
 */
public interface CollectionMarker extends KMappedMarker {
}
