/*
 * Plain enum of three named constants with no fields or behavior.
 */
package app.coroutines;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private CoroutineState() {
    }
}
