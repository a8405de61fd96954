package EiJnOC;

/**
 * The engine's closeable: something that holds a resource until closed.
 */
public interface mB0Ju {
    void close();
}
