/*
 * Provides an empty table of delegated properties for the stage block's file;
 * StageComponentProperties itself cannot be made.
 */
package app.coroutines;

import kotlin.reflect.KProperty1;

/** The delegated properties of the stage block's file: it has none. */
public final class StageComponentProperties {
    public static final KProperty1[] delegatedProperties = new KProperty1[0];

    private StageComponentProperties() {}
}
