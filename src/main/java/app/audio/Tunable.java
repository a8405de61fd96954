package app.audio;

/**
 * Exposes volume and pitch of a sound
 */
public interface Tunable {
    /**
     * Volume of the sound, 1.0 by default
     */
    double getVolume();

    /**
     * Pitch of the sound, 1.0 by default
     */
    double getPitch();
}
