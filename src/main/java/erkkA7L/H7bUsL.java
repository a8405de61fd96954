package erkkA7L;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions under the name the files use: hands each call on. */
public final class H7bUsL {
    private H7bUsL() {}

    public static <T> T Eckawtqy(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> Fzy100(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> HashSet<T> riKsa(Iterable<? extends T> items) {
        return CollectionsKt.toHashSet(items);
    }

    public static <T> boolean Si40HkmK7(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> Set<T> vA9RojPt2(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T extends Comparable<? super T>> List<T> AiAWWxwE(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    // The last int is the default-argument mask: bits 16, 32 and 64 leave limit, truncated and
    // transform at their defaults (-1, "...", null).
    public static <T, A extends Appendable> A RYkKdtl(Iterable<? extends T> items, A buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, separator, prefix, postfix, (mask & 16) != 0 ? -1 : limit,
                (mask & 32) != 0 ? "..." : truncated, (mask & 64) != 0 ? null : transform);
    }
}
