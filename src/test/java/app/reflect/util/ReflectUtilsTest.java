/*
 * Tests ReflectUtils' lookup of fields and methods through a class hierarchy, and the two int
 * conversions.
 */
package app.reflect.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;

public class ReflectUtilsTest {
    static class Base {
        /**
         * This private field is declared only on Base, so finding it from Sub means the lookup
         * walked up to the superclass.
         */
        private int x = 7;

        private String pick(Integer i) { return "int"; }

        private String pick(String s) { return "string"; }

        private String only() { return "base"; }
    }

    static class Sub extends Base {
        private String only() { return "sub"; }
    }

    @Test
    public void findsFieldsAndMethodsUpTheChain() throws Exception {
        Field f = ReflectUtils.INSTANCE.findField(Sub.class, "x");
        assertEquals(Base.class, f.getDeclaringClass());
        assertEquals(7, f.get(new Sub()));
        // A name that no class in the chain declares gives null rather than an exception.
        assertNull(ReflectUtils.INSTANCE.findField(Sub.class, "missing"));
        // The overload is chosen by the arguments' runtime types: "a" matches pick(String) and the
        // boxed 3 matches pick(Integer).
        Method m = ReflectUtils.INSTANCE.findMethod(Sub.class, "pick", new Object[] {"a"});
        assertEquals("string", m.invoke(new Sub(), "a"));
        m = ReflectUtils.INSTANCE.findMethod(Sub.class, "pick", new Object[] {3});
        assertEquals("int", m.invoke(new Sub(), 3));
        // The subclass's method shadows its parent's.
        assertEquals("sub", ReflectUtils.INSTANCE.findMethod(Sub.class, "only", null).invoke(new Sub()));
        // A null argument array finds methods with no parameters, and an unknown name gives null.
        assertNull(ReflectUtils.INSTANCE.findMethod(Sub.class, "missing", null));
    }

    @Test
    public void convertsToInt() {
        assertEquals(42, NumberParser.toInt("42"));
        // A decimal string is truncated, not rounded, so "2.7" gives 2; a Double behaves the same
        // way.
        assertEquals(2, NumberParser.toInt("2.7"));
        assertEquals(2, NumberParser.toInt(2.7));
        assertEquals(1, NumberParser.toInt(true));
        // Null and unparsable text both give 0, and any CharSequence is parsed by its text.
        assertEquals(0, NumberParser.toInt(null));
        assertEquals(0, NumberParser.toInt("x"));
        assertEquals(12, NumberParser.toInt(new StringBuilder("12")));
        assertEquals(5, IntConversions.INSTANCE.toInt("5"));
        // IntConversions is stricter: a decimal string and a boolean both give 0.
        assertEquals(0, IntConversions.INSTANCE.toInt("5.5"));
        assertEquals(0, IntConversions.INSTANCE.toInt(true));
    }
}
