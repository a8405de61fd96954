/*
 * Lists a class's own methods through reflection; inherited ones are not included.
 */
package reflection;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** Method listing for ReflectUtils.findMethod, which climbs to the superclass itself. */
public final class Methods {
    private Methods() {
    }

    /** The methods the class itself declares, of any visibility. */
    public static List<Method> declaredMethods(Class<?> clazz) {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on it
        // throws.
        return Arrays.asList(clazz.getDeclaredMethods());
    }
}
