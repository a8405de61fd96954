package app.coroutines;

import java.util.LinkedHashMap;

import app.base.ActivityHelperBase;
import app.functions.FunctionalSupplier;

/**
 * Returns a new empty map on every call, so holders never share a pressed-key map.
 */
public final class PressedMapFactory extends ActivityHelperBase implements FunctionalSupplier {
    public static final PressedMapFactory INSTANCE = new PressedMapFactory();

    public PressedMapFactory() {
        super(0);
    }

    @Override
    public Object get() {
        return new LinkedHashMap<>();
    }
}
