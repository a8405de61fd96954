package TS1f4;

import app.render.command.CommandResultReader;
import app.render.command.RenderDevice;

/**
 * Hands on to CommandResultReader under its renamed name.
 */
public final class X7EuQrYz {
    public static int ENgfi(RenderDevice sink, int pname) {
        return CommandResultReader.readIntResult(sink, pname);
    }
}
