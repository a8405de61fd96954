package media.format;

import TyhyFIBni.li7vr;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;

public final class DefaultFormat extends li7vr implements kNtBm5.gh2VcET {
    public static final DefaultFormat INSTANCE = new DefaultFormat();

    public DefaultFormat() {
        super(0);
    }

    /**
     * Builds a FormatList holding the three empty formats in a fixed order.
     */
    @Override
    public Object dCcIbiuK() {
        kotlin.Lazy it = Formats.SCOPE;
        AudioFormat[] formats = {FloatListWriter.EMPTY, Frame.EMPTY, Sample.EMPTY};
        FormatList list = new FormatList();
        // A length of 3 matches the array exactly, so no format is dropped or padded.
        AudioFormat[] copy = Arrays.copyOf(formats, 3);
        CollectionsKt.addAll(list.formats, copy);
        return list;
    }
}
