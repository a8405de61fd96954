package units;

/**
 * The engine's time span under the name the audio formats use; its statics hand on to
 * fnYR4nn6U.OrQU0i.
 */
public class Rounding extends fnYR4nn6U.OrQU0i {
    public static final fnYR4nn6U.OrQU0i.Companion Companion = o5qiH1K4k;

    public Rounding(double value) {
        super(value);
    }

    public static boolean sameValue(double a, double b) {
        return ENgfi(a, b);
    }

    public static int hash(double milliseconds) {
        return qSOem(milliseconds);
    }
}
