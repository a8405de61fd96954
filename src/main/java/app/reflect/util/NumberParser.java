/*
 * Coerces any object to an int. Null gives 0 and a boolean gives 1 or 0. Strings and other
 * objects' text are tried as an int, then as a double, and the result is truncated by intValue.
 */
package app.reflect.util;

import kotlin.text.StringsKt;

public final class NumberParser implements Comparable<NumberParser> {
    public static final int toInt(Object v) {
        Number number;
        if (v != null) {
            if (v instanceof Number) {
                number = (Number) v;
            } else if (v instanceof Boolean) {
                number = ((Boolean) v).booleanValue() ? 1 : 0;
            } else if (v instanceof String) {
                Number parsed = StringsKt.toIntOrNull((String) v, 10);
                if (parsed == null) {
                    // This fallback lets "3.9" become 3 once intValue truncates it.
                    parsed = StringsKt.toDoubleOrNull((String) v);
                }
                number = parsed != null ? parsed : 0;
            } else {
                String text = v.toString();
                Number parsedInt = StringsKt.toIntOrNull(text);
                number = parsedInt;
                if (number == null) {
                    number = StringsKt.toDoubleOrNull(text);
                    // NaN converts to 0 through intValue, so unreadable text from a non-string
                    // object also ends as 0.
                    if (number == null) number = Double.NaN;
                }
            }
        } else {
            number = 0;
        }
        return number.intValue();
    }

    @Override
    public int compareTo(NumberParser other) {
        return 0;
    }
}
