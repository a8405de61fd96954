package obdaDex;

/**
 * The colour transform a 2D context starts with; ENgfi is the one that leaves colours as they are.
 */
public final class DwDXs2CLn {
    public static final DwDXs2CLn ENgfi = new DwDXs2CLn();
}
