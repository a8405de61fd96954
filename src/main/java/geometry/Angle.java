/*
 * Wraps a radian value and orders, compares and hashes it by that double, printing it converted to
 * degrees.
 */
package geometry;

/** An angle, stored in radians. */
public final class Angle implements Comparable {

    public final double value;

    public Angle(double value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        double otherValue = ((Angle) other).value;
        return compare(this.value, otherValue);
    }

    /**
     * Returns 0 whenever neither test holds, which includes a NaN operand and 0.0 against -0.0.
     */
    public static int compare(double a, double b) {
        if(a < b) {
            return -1;
        }
        if(a > b) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        double own = this.value;
        if(obj instanceof Angle) {
            double other = ((Angle) obj).value;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the bit-based hashDouble.
            if(Double.compare(own, other) == 0) {
                return true;
            }
        }

        return false;
    }

    public static final boolean valuesEqual(double a, double b) {
        return Double.compare(a, b) == 0;
    }

    @Override
    public int hashCode() {
        return hashDouble(this.value);
    }

    @Override
    public String toString() {
        return toDegreesString(this.value);
    }

    public static String toDegreesString(double radians) {
        // The factor is 180/π, so an angle of π radians prints as about 180 followed by
        // ".degrees".
        return radians * 57.29577951308232D + ".degrees";
    }

    public static int hashDouble(double value) {
        long bits = Double.doubleToLongBits(value);
        // Folds the 64 bits into 32 by XOR-ing the high half onto the low half, as Double.hashCode
        // does.
        return (int)(bits ^ bits >>> 32);
    }
}
