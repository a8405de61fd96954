package app.reflect.compat;

/** Holder for a single integer constant. */
public final class Constants {
    /**
     * Assigned in the static block, DEFAULT is not a compile-time constant.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Touches the class loader during static initialization
        Constants.class.getClassLoader();
    }
}
