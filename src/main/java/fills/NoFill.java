/*
 * Stands for a fill that paints nothing; INSTANCE is the one shared object.
 */
package fills;

/** Paints nothing. */
public final class NoFill implements Fill {

    public static final NoFill INSTANCE = new NoFill();
}
