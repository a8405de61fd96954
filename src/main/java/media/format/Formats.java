package media.format;

import errors.FormatException;

/**
 * Holds the lazily built default list of formats.
 */
public final class Formats {
    /**
     * The default format list, built lazily by DefaultFormat.INSTANCE.
     */
    public static final kotlin.Lazy DEFAULT_FORMATS = kotlin.LazyKt.lazy(DefaultFormat.INSTANCE);

    /**
     * Never returns normally; it always throws FormatException carrying the given message.
     */
    public static final java.lang.Void fail(String message) {
        throw new FormatException(message, 1);
    }
}
