/*
 * Unchecked exception that carries only a message.
 */
package errors;

/**
 * Thrown for a shader model that cannot be handled.
 */
public class ShaderException extends RuntimeException {
    public ShaderException(String message) {
        super(message);
    }
}
