// Stand-in for the engine's graphics device under its renamed name (not served by any registry):
// graphics.GraphicsDevice with the viewport size read through pwjISsD (height) and qVb40F1w6
// (width); its nested WySCOs (scissor), mmOFrc5z (blend factor) and dYfcMa (texture) are
// GraphicsDevice's.
package qYfTEqHd0;

import graphics.GraphicsDevice;

public abstract class gh2VcET extends GraphicsDevice {
    public abstract int pwjISsD();

    public abstract int qVb40F1w6();

    @Override
    public int viewportHeight() {
        return pwjISsD();
    }

    @Override
    public int viewportWidth() {
        return qVb40F1w6();
    }
}
