package app.collections;

/**
 * An object that carries a named registry of extra values.
 */
public interface CallbackHolder {
    void setCallback(NamedRegistry<Object> callback);

    NamedRegistry<Object> getCallback();

    /**
     * Storage for an implementer's registry.
     */
    final class Slot {
        public NamedRegistry<Object> callback;

        // Mask bit 0 replaces callback with its default, null.
        public Slot(final NamedRegistry<Object> callback, final int mask) {
            this.callback = (mask & 1) != 0 ? null : callback;
        }
    }
}
