package VSi0IFLf;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A pool's reset hook that leaves a freed object as it is.
 */
public final class IpcmE extends Lambda implements Function1 {
    public static final IpcmE o5qiH1K4k = new IpcmE();

    public IpcmE() {
        super(1);
    }

    @Override
    public Object invoke(Object freed) {
        return Unit.INSTANCE;
    }
}
