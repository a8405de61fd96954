// Stand-in for Play services' null-safe equality helper (not served by any registry here).
package common;

import java.util.Objects;

public final class FloatListWriter {
    private FloatListWriter() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
