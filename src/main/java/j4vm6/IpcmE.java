package j4vm6;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's string search and split functions under the name the files use: hands each call on. */
public final class IpcmE {
    private IpcmE() {}

    public static CharSequence NCtC8(CharSequence text) {
        return StringsKt.trim(text);
    }

    // The last int of each call is the default-argument mask: bit 2 (value 2) leaves ignoreCase false.
    public static boolean mlAYn(CharSequence text, char c, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, c, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean lsV26AC(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean UzSCJLqf(CharSequence text, char c, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, c, (mask & 2) == 0 && ignoreCase);
    }

    public static List<String> qU161(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    public static int cV8nu(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }
}
