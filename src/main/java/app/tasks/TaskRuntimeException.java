/*
 * Unchecked exception that only wraps a cause, whose string becomes its message.
 */
package app.tasks;

public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
