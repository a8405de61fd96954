package lOgXTT83;

import geometry.Sized;

/**
 * geometry.Sized under its renamed name: implementations give ENgfi (height) and nIGOH2sZv
 * (width), and the Sized getters hand on to them.
 */
public interface mmOFrc5z extends Sized {
    int ENgfi();

    int nIGOH2sZv();

    @Override
    default int getHeight() {
        return ENgfi();
    }

    @Override
    default int getWidth() {
        return nIGOH2sZv();
    }
}
