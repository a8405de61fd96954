/*
 * Converts any value to an int: numbers go through NumberParser, strings are parsed as decimal,
 * and everything else gives 0.
 */
package app.reflect.util;

import kotlin.text.StringsKt;

public class IntConversions {
    public static final IntConversions INSTANCE = new IntConversions();

    public final int toInt(Object v) {
        if (v instanceof Number) {
            return NumberParser.toInt(v);
        }
        if (v instanceof String) {
            Integer parsed = StringsKt.toIntOrNull((String) v, 10);
            // Text like "12.5" or "abc" fails integer parsing and so gives 0.
            return parsed != null ? parsed : 0;
        }
        return 0;
    }
}
