package timing;

/**
 * The engine's time span under the name the bit matrix uses: the same statics as units.Rounding.
 */
public final class Rounding extends units.Rounding {
    private Rounding() {
        super(0.0);
    }
}
