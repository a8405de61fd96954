package resources;

import EiJnOC.mB0Ju;

/**
 * The engine's closeable under the name the shader model uses.
 */
public interface Disposable extends mB0Ju {
}
