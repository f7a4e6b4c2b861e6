/*
 * Wraps a raw IBinder so it can be passed where a BinderInterface is expected; asBinder returns it
 * unchanged.
 */
package dortevel;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements BinderInterface, IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
