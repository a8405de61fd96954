package j4vm6;

import kotlin.text.StringsKt;

/**
 * Hands on to kotlin-stdlib's text functions under the name the files call.
 */
public final class IpcmE {
    public static CharSequence NCtC8(CharSequence text) {
        return StringsKt.trim(text);
    }
}
