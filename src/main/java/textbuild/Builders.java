/*
 * Returns a new builder holding only the given character, ready for more appends.
 */
package textbuild;

/**
 * Starts a string builder with one character.
 */
public final class Builders {
    public static StringBuilder withChar(char first) {
        return new StringBuilder().append(first);
    }
}
