/*
 * Checks that IgnoreErrorConsumer.INSTANCE silently drops a Throwable but throws
 * ClassCastException when handed any other value.
 */
package app.coroutines;

import org.junit.Test;

public class IgnoreErrorConsumerTest {
    @Test(expected = ClassCastException.class)
    public void dropsErrorsAndRefusesOtherValues() throws Throwable {
        IgnoreErrorConsumer.INSTANCE.accept(new IllegalStateException("dropped"));
        IgnoreErrorConsumer.INSTANCE.accept("not an error");
    }
}
