package runtime;

/**
 * A mutable int shared with a lambda or an iterator (as Kotlin's Ref.IntRef).
 */
public final class IntBox {
    public int value;
}
