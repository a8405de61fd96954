/*
 * Checked exception that wraps an IllegalAccessException as its cause.
 */
package reflect.error;

public final class ReflectiveAccessException extends Exception {
    public ReflectiveAccessException(IllegalAccessException illegalAccessException) {
        super(illegalAccessException);
    }
}
