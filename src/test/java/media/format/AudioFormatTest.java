/*
 * Checks AudioFormat's naming, its empty defaults and the default format list. It also checks how
 * Info and Rate treat their last argument as a mask, in which each set bit replaces the field it
 * names with a default.
 */
package media.format;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import errors.FormatException;
import org.junit.Test;

public class AudioFormatTest {
    @Test
    public void formatsAndTheirInfo() {
        // Extensions are trimmed and lowercased, so "WAV" and " Mp3" print as [mp3, wav].
        AudioFormat format = new AudioFormat("WAV", " Mp3");
        assertEquals("AudioFormat([mp3, wav])", format.toString());
        assertNull(format.createSource(null, Rate.MONO, null));
        assertNull(format.readInfo(null, new Rate(), null));

        FormatList list = (FormatList) Formats.DEFAULT_FORMATS.getValue();
        assertArrayEquals(new AudioFormat[]{WavFormat.EMPTY, Frame.EMPTY, Sample.EMPTY}, list.formats.toArray());
        assertEquals("AudioFormat([wav]) AudioFormat([ogg]) AudioFormat([mp3])", WavFormat.EMPTY + " " + Frame.EMPTY + " " + Sample.EMPTY);

        // Whole durations print without a decimal part.
        assertEquals("Info(duration=1500ms, channels=1)", new AudioFormat.Info(1500.0, 1, null, 0).toString());
        // Mask 2 gives 2 channels in place of 1, and mask 3 adds bit 1, which turns the duration
        // into 0.
        assertEquals("Info(duration=12.5ms, channels=2)", new AudioFormat.Info(12.5, 1, null, 2).toString());
        assertEquals("Info(duration=0ms, channels=2)", new AudioFormat.Info(1500.0, 1, null, 3).toString());
        try {
            Formats.fail("bad");
            fail();
        } catch (FormatException e) {
            assertEquals("bad", e.getMessage());
        }
    }

    @Test
    public void infoKeepsRoundingUnlessMaskDefaultsIt() {
        units.Rounding rounding = new units.Rounding(5.0);
        AudioFormat.Info kept = new AudioFormat.Info(10.0, 2, rounding, 0);
        assertEquals(rounding, kept.rounding);
        // Bit 4 sets rounding to null.
        assertNull(new AudioFormat.Info(10.0, 2, rounding, 4).rounding);
        // A null mask builds an Info equal to one built with mask 0, hash code included.
        assertEquals(new AudioFormat.Info(10.0, 2, rounding, null), kept);
        assertEquals(new AudioFormat.Info(10.0, 2, rounding, null).hashCode(), kept.hashCode());
        assertNotEquals(new AudioFormat.Info(10.0, 2, null, 0), kept);

        app.collections.NamedRegistry<Object> extra = new app.collections.NamedRegistry<>(false);
        kept.setExtra(extra);
        assertEquals(extra, kept.getExtra());
    }

    @Test
    public void rateMaskDefaultsOnlyTheFieldsItNames() {
        assertEquals(Boolean.TRUE, new Rate(Boolean.TRUE, false, 0).stereo);
        assertEquals(false, new Rate(Boolean.TRUE, false, 0).exact);
        // Mask 2 resets only exact, to true, and stereo keeps the value passed.
        assertEquals(Boolean.TRUE, new Rate(Boolean.TRUE, false, 2).stereo);
        assertEquals(true, new Rate(Boolean.TRUE, false, 2).exact);
        assertNull(Rate.MONO.stereo);
        assertEquals(true, Rate.MONO.exact);
        assertEquals(Boolean.FALSE, Rate.STEREO.stereo);
    }
}
