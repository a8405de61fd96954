// Stand-in for the component runtime's container (Firebase components, not served here): the
// components registered under each type, in the order they were added.
package inject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    private final Map<Class<?>, Set<Object>> sets = new HashMap<>();

    /**
     * Firebase's ComponentContainer has no add; here components are added by hand.
     */
    public synchronized <T> void add(Class<T> type, T component) {
        sets.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(component);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Set<T> setOf(Class<T> type) {
        return new LinkedHashSet<>((Set<T>) sets.getOrDefault(type, new LinkedHashSet<>()));
    }
}
