// Stand-in for the engine's XML node (not served by any registry): a named node with
// child nodes; only the child lookup by name that ReflectUtilKt.filterByName calls is offered.
package tO4aCB9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HyirFO {
    public final String name;
    public final List<HyirFO> children;

    public HyirFO(String name, HyirFO... children) {
        this.name = name;
        this.children = Arrays.asList(children);
    }

    /** The child nodes whose name is the given one, ignoring case, in document order. */
    public Iterable<HyirFO> ENgfi(String name) {
        List<HyirFO> found = new ArrayList<>();
        for (HyirFO child : children) {
            if (child.name.equalsIgnoreCase(name)) {
                found.add(child);
            }
        }
        return found;
    }
}
