/*
 * Holds a one-element short array, static and shared by every caller as scratch storage.
 */
package app.hash;

public final class ScratchShorts {

    public static final short[] buffer = new short[1];

}
