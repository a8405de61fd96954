// Stand-in for the engine's keyboard keys (not served by any registry): the letters and a few others.
package touch;

public enum Key {
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
    SPACE, ENTER, ESCAPE, LEFT, RIGHT, UP, DOWN
}
