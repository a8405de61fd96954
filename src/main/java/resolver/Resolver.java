/*
 * Maps a name to an okio Path, either against a source path or within a FileSystem.
 */
package resolver;

import okio.FileSystem;
import okio.Path;

public interface Resolver {
   Path resolve(Path source, String name);

   Path resolveWith(FileSystem controller, String nodePath);
}
