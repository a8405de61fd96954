// Stand-in for the engine's file handle (not served by any registry): a named resource of the class
// path, read whole.
package app.stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class Source {
    public final String name;

    public Source(String name) { this.name = name; }

    public String getName() { return name; }

    public InputStream openStream() {
        InputStream in = Source.class.getClassLoader().getResourceAsStream(name);
        if (in == null) throw new UncheckedIOException(new IOException("No resource " + name));
        return in;
    }

    public byte[] readAll() {
        try (InputStream in = openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
