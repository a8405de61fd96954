/*
 * Scales a double by 20 and truncates toward zero, so 1.26 gives 25 and -1.26 gives -25.
 */
package geo.clip;

public class Units {

    public final int toUnits(double value) {
        return (int)(value * 20);
    }

}
