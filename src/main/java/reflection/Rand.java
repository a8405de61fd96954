package reflection;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** Method listing for ReflectUtils.findMethod, which climbs to the superclass itself. */
public final class Rand {
    private Rand() {
    }

    /** The methods the class itself declares, of any visibility. */
    public static List<Method> allMethods(Class<?> clazz) {
        return Arrays.asList(clazz.getDeclaredMethods());
    }
}
