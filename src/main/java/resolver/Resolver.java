package resolver;

import hXWjOqF0E.DzsS1pUQH;
import hXWjOqF0E.ZuKTW;

/**
 * One lookup goes by name from a source, the other by node path through a controller.
 */
public interface Resolver {
   DzsS1pUQH resolve(DzsS1pUQH source, String name);

   DzsS1pUQH resolveWith(ZuKTW controller, String nodePath);
}
