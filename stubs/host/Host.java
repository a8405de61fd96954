package host;

/**
 * Stand-in for the engine's asynchronous byte stream, which audio formats read from; the project
 * only passes it on.
 */
public interface Host {
}
