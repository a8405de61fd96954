package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class under the name the render batches use: ctor(arity).
 */
public abstract class ActivityHelperBase extends Lambda {
    public ActivityHelperBase(int arity) {
        super(arity);
    }
}
