package functions;

/**
 * Kotlin's Function2 (as a Callback2): invoke hands on to apply.
 */
public interface BiInvokable extends Callback2 {
    Object apply(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }
}
