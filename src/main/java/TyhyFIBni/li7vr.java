package TyhyFIBni;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class under the name the audio factories use: ctor(arity).
 */
public abstract class li7vr extends Lambda {
    public li7vr(int arity) {
        super(arity);
    }
}
