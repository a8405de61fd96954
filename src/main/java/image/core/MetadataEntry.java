/*
 * A key and value pair that does not change after construction; the value is untyped, so readers
 * have to cast it.
 */
package image.core;

/** One metadata value of an image, by key. */
public final class MetadataEntry {

    public final String key;
    public final Object value;

    public MetadataEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
