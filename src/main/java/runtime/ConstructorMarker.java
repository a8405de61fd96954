package runtime;

/**
 * Kotlin's DefaultConstructorMarker under the name the render files use: a parameter type only,
 * always passed null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
