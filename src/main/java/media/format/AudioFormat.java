/*
 * Models an audio format as a set of normalized tags, with a nested Info value holding a duration,
 * a channel count and a rounding. The constructor lower-cases and trims each tag, and building a
 * set collapses duplicates; toString sorts the tags so that its output does not depend on set
 * order. createSource and readInfo take a Host, a Rate and a Kotlin continuation, and return null
 * in this class. Info keeps a Stateful holder for a NamedRegistry, and its equality and hash use
 * only duration, channels and rounding.
 */
package media.format;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import host.Host;

import kotlin.text.StringsKt;

import app.collections.NamedRegistry;
import registry.Stateful;

import app.audio.SampleSource;

import units.Rounding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * An audio format identified by a set of lower-cased tags.
 */
public class AudioFormat {

    public final Set<String> tags;

    public AudioFormat(String... tags) {
        List<String> ret = new ArrayList<>(tags.length);
        for (String it : tags) {
            // Lower-casing runs before trimming, so " WAV " and "wav" both become "wav"; the
            // no-argument toLowerCase uses the default locale.
            ret.add(StringsKt.trim(it.toLowerCase()).toString());
        }

        // Tags that are equal after normalization collapse here, so the set can hold fewer entries
        // than were passed in.
        this.tags = CollectionsKt.toSet(ret);
    }

    public Object createSource(Host host, Rate rate, kotlin.coroutines.Continuation<? super SampleSource> next) {
        return null;
    }

    public Object readInfo(Host host, Rate rate, kotlin.coroutines.Continuation<? super Info> next) {
        return null;
    }

    @Override
    public String toString() {
        // Sorting gives the same text for equal tag sets; for example, tags "wav" and "riff" print
        // as AudioFormat([riff, wav]).
        return "AudioFormat(" + CollectionsKt.sorted(tags) + ')';
    }

    public static final class Info implements Stateful {

        public double duration;
        public int channels;
        public Rounding rounding;

        public final Stateful.Holder state;

        public Info(double duration, int channels, Rounding rounding, int mask) {
            // bit 1 of the mask selects the default duration, bit 2 the default channel count
            // and bit 4 the default rounding, null
            double durationOrDefault = (mask & 1) != 0 ? Rounding.Companion.fromMillis(0) : duration;
            // For example, mask 3 gives the default duration and 2 channels, while mask 0 keeps
            // all three arguments.
            int channelsOrDefault = (mask & 2) != 0 ? 2 : channels;
            this.duration = durationOrDefault;
            this.channels = channelsOrDefault;
            this.rounding = (mask & 4) != 0 ? null : rounding;

            // The holder starts with a null registry, which setRegistry and getRegistry then write
            // and read.
            state = new Stateful.Holder(null, 1);
        }

        /**
         * Takes all three values as given, with no mask defaults applied; the marker argument is
         * ignored.
         */
        public Info(double duration, int channels, Rounding rounding, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.duration = duration;
            this.channels = channels;
            this.rounding = rounding;

            state = new Stateful.Holder(null, 1);
        }

        @Override
        public void setRegistry(NamedRegistry<Object> registry) {
            // Stores the registry in the holder, so a later getRegistry returns this same object.
            this.state.value = registry;
        }

        @Override
        public NamedRegistry<Object> getRegistry() {
            return state.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Info)) return false;

            Info it = (Info) other;
            // Duration is compared through Rounding.sameValue, and the registry state plays no
            // part in equality.
            if (!Rounding.sameValue(duration, it.duration)) return false;
            if (channels != it.channels) return false;
            // Intrinsics.areEqual treats two null roundings as equal.
            if (!Intrinsics.areEqual(rounding, it.rounding)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the same fields that equals compares and uses 0 for a null rounding, so equal
            // Info objects get equal hashes.
            int ret = Rounding.hash(duration);
            ret = 31 * ret + channels;
            Rounding value = rounding;
            return 31 * ret + ((value == null) ? 0 : Rounding.hash(value.value));
        }

        @Override
        public String toString() {
            // Whole durations print without a fraction, so 1500.0 shows as 1500ms and 12.5 as
            // 12.5ms; rounding is not printed.
            return "Info(duration=" + (Math.floor(duration) == duration ? String.valueOf((int) duration) : String.valueOf(duration)) + "ms, channels=" + channels + ')';
        }
    }
}
