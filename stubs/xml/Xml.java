// Stand-in for the engine's XML node (not served by any registry): a named node with
// child nodes; only the child lookup by name that ReflectUtilKt.filterByName calls is offered.
package xml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Xml {
    public final String name;
    public final List<Xml> children;

    public Xml(String name, Xml... children) {
        this.name = name;
        this.children = Arrays.asList(children);
    }

    /** The child nodes whose name is the given one, ignoring case, in document order. */
    public Iterable<Xml> children(String name) {
        List<Xml> found = new ArrayList<>();
        for (Xml child : children) {
            if (child.name.equalsIgnoreCase(name)) {
                found.add(child);
            }
        }
        return found;
    }
}
