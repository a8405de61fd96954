/*
 * Unchecked exception for data that cannot be read, built from a message string.
 */
package errors;

/**
 * Thrown for data in a format that cannot be read; keeps the message it is given.
 */
public class FormatException extends RuntimeException {
    public FormatException(String message, int mask) {
        super(message);
    }
}
