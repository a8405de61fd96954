package lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class under the name the expression printer uses: ctor(arity).
 */
public abstract class ActivityHelperBase extends Lambda {
    public ActivityHelperBase(int arity) {
        super(arity);
    }
}
