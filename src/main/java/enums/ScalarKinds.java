/*
 * Returns the Java ordinal of a ValueType.Kind, so the numbering follows the order in which the
 * enum declares its constants.
 */
package enums;

import shader.ValueType;

/**
 * Numbers a scalar kind for a switch: 0 byte, 1 unsigned byte, 2 short, 3 unsigned short, 4 int, 5 float.
 */
public final class ScalarKinds {
    public static int ordinal(ValueType.Kind kind) {
        return kind.ordinal();
    }
}
