/*
 * Registers the TypeAdapters with Gson and checks that numbers quoted as text are read, that empty
 * or "null" text reads as zero, and that any JSON value read into a String keeps its raw text.
 */
package codec;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Test;

public class TypeAdaptersTest {
    static class Row {
        Long a;
        Integer b;
        Double c;
        String s;
    }

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Long.class, new TypeAdapters.LongTypeAdapter())
            .registerTypeAdapter(Integer.class, new TypeAdapters.IntegerTypeAdapter())
            .registerTypeAdapter(Double.class, new TypeAdapters.DoubleTypeAdapter())
            .registerTypeAdapter(String.class, new TypeAdapters.StringTypeAdapter())
            .create();

    @Test
    public void emptyAndNullTextReadAsZeroAndValuesAreWrittenBack() {
        // b holds the text "null", not a JSON null, and s holds an object rather than a string.
        Row row = gson.fromJson("{\"a\":\"\",\"b\":\"null\",\"c\":\"2.5\",\"s\":{\"k\":1}}", Row.class);

        assertEquals(Long.valueOf(0), row.a);
        assertEquals(Integer.valueOf(0), row.b);
        assertEquals(Double.valueOf(2.5), row.c);
        assertEquals("{\"k\":1}", row.s);
        row.a = 3L;
        // Numbers are written back unquoted, and s is written as a string with its inner quotes
        // escaped.
        assertEquals("{\"a\":3,\"b\":0,\"c\":2.5,\"s\":\"{\\\"k\\\":1}\"}", gson.toJson(row));
    }

    @Test(expected = NumberFormatException.class)
    public void otherTextIsNotANumber() {
        gson.fromJson("{\"a\":\"abc\"}", Row.class);
    }
}
