/*
 * IllegalStateException subtype built from a message and a cause; it also exposes SUCCESS_STATE as
 * 0.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int SUCCESS_STATE = 0;

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
