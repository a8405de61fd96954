package runtime;

/**
 * A mutable int shared with a lambda or an iterator (Kotlin's Ref.IntRef under the name the files use).
 */
public final class IntBox {
    public int value;
}
