package markers;

/**
 * Kotlin's DefaultConstructorMarker under the name the shader model uses: a parameter type only,
 * always passed null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
