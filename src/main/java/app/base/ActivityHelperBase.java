package app.base;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base under the name the files use. */
public abstract class ActivityHelperBase extends Lambda<Object> {
    protected ActivityHelperBase(int arity) {
        super(arity);
    }
}
