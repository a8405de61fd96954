package TyhyFIBni;

/**
 * A mutable int shared between a holder and its user (Kotlin's Ref.IntRef under its renamed name).
 */
public final class dYfcMa {
    public int DGiZbGC;
}
