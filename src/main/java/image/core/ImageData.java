/*
 * Holds an image's frames with its tags and metadata, plus a registry slot that getRegistry and
 * setRegistry read and write. The constructor takes a bit mask that can swap tags or metadata for
 * empty lists. It stores the frame list as given and builds sortedFrames once, ordered by
 * FrameComparator.
 */
package image.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.collections.RegistryHolder;
import app.collections.NamedRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * An image made of frames, with its tags and metadata.
 */
public class ImageData implements RegistryHolder {

    /**
     * The caller's list in its given order, stored by reference.
     */
    public final List<ImageFrame> frames;

    public final List<ImageTag> tags;

    public final List<MetadataEntry> metadata;

    public final RegistryHolder.Slot state;

    /**
     * Fixed at construction, so later changes to the frames list do not reach it.
     */
    public final List<ImageFrame> sortedFrames;

    // Each set bit of mask replaces the matching argument with its default.
    public ImageData(List frames, int width, int height, int loopCount, List tags, List metadata, String name, int mask) {

        if ((mask & 4) != 0) {
            final ImageFrame first = (ImageFrame) CollectionsKt.firstOrNull(frames);
            if (first != null) {
                first.info().height();
            }
        }
        if ((mask & 8) != 0) {
            final ImageFrame first = (ImageFrame) CollectionsKt.firstOrNull(frames);
            if (first != null) {
                first.info().loopCount();
            }
        }

        // Bit 0x10 gives an empty tag list and bit 0x20 an empty metadata list; the passed lists
        // are then not used.
        final List defaultTags = (mask & 0x10) != 0 ? CollectionsKt.listOf(new ImageTag[0]) : tags;

        final List defaultMetadata = (mask & 0x20) != 0 ? CollectionsKt.listOf(new MetadataEntry[0]) : metadata;

        this.frames = frames;
        this.tags = defaultTags;
        this.metadata = defaultMetadata;
        // The registry lives in this slot, and setRegistry and getRegistry both go through it.
        this.state = new RegistryHolder.Slot(null, 1);

        final ArrayList allTags = new ArrayList<>();
        final Iterator iterator = frames.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(allTags, ((ImageFrame) iterator.next()).tags);
        }
        final List tagNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allTags, 10));
        for (final FrameTag tag : (ArrayList<FrameTag>) allTags) {
            tagNames.add(tag.name);
        }
        CollectionsKt.sortedWith(CollectionsKt.distinct(tagNames), new NameComparator<>());
        final int metadataCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(this.metadata, 10));
        final Map metadataByKey = new LinkedHashMap<>((metadataCapacity < 16) ? 16 : metadataCapacity);
        final Iterator<MetadataEntry> metadataIterator = this.metadata.iterator();
        while (metadataIterator.hasNext()) {
            final MetadataEntry entry = metadataIterator.next();
            metadataByKey.put(entry.key, entry);
        }
        final Iterable frameList = this.frames;
        final int frameCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(frameList, 10));
        final Map framesByIndex = new LinkedHashMap<>((frameCapacity < 16) ? 16 : frameCapacity);
        for (final Object frame : frameList) {
            framesByIndex.put(((ImageFrame) frame).info().index, frame);
        }
        // sortedWith returns a new list, leaving frames in their original order.
        this.sortedFrames = CollectionsKt.sortedWith(this.frames, new FrameComparator<>());
    }

    @Override
    public void setRegistry(final NamedRegistry<Object> registry) {
        this.state.registry = registry;
    }

    @Override
    public NamedRegistry<Object> getRegistry() {
        return this.state.registry;
    }

    @Override
    public String toString() {
        // Only the frames appear in the text; tags and metadata are left out.
        return "ImageData(" + this.frames + ')';
    }

}
