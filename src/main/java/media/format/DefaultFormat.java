/*
 * Zero-argument Kotlin function that builds a FormatList holding WavFormat.EMPTY, Frame.EMPTY and
 * Sample.EMPTY; Formats passes the shared INSTANCE to Kotlin's lazy to build the default list.
 */
package media.format;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;

public final class DefaultFormat extends Lambda implements Function0 {
    public static final DefaultFormat INSTANCE = new DefaultFormat();

    public DefaultFormat() {
        // Zero is the arity passed to the Kotlin Lambda base.
        super(0);
    }

    @Override
    public Object invoke() {
        AudioFormat[] formats = {WavFormat.EMPTY, Frame.EMPTY, Sample.EMPTY};
        FormatList list = new FormatList();
        AudioFormat[] copy = Arrays.copyOf(formats, 3);
        CollectionsKt.addAll(list.formats, copy);
        return list;
    }
}
