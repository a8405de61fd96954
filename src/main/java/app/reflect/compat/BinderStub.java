package app.reflect.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Lightweight compatibility stub for IInterface implementation. */
public class BinderStub extends Binder implements IInterface {
    /**
     * Returns this object, so the stub acts as its own binder.
     */
    @Override
    public IBinder asBinder() {
        return this;
    }
}
