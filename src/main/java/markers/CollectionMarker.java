package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's read-only collection marker.
 */
public interface CollectionMarker extends KMappedMarker {
}
