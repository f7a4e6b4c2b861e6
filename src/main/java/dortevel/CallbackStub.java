/*
 * Receives incoming binder transactions for a callback and turns each recognised code into a call
 * on the ExpressCallback the object must also be. Codes 2 and 3 pass the received Bundle to
 * onInitialized and onResponse. Codes 4 and 5 read and drop the Bundle, then unregister the
 * callback's task source from its manager so the shared connection can be released.
 */
package dortevel;

import com.google.android.gms.tasks.TaskCompletionSource;

import integrity.ExpressCallback;

public abstract class CallbackStub extends android.os.Binder implements android.os.IInterface {
    @Override
    public final android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, android.os.Parcel parcel, android.os.Parcel parcel2, int i2) throws android.os.RemoteException {
        // 16777215 is the last application-defined transaction code; up to it the caller's
        // interface token is checked, and higher codes go to the platform Binder first.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        // This cast throws ClassCastException unless the concrete subclass is an ExpressCallback.
        ExpressCallback expressCallback = (ExpressCallback) this;
        switch (i) {
            case 2:
                android.os.Bundle bundle = (android.os.Bundle) ParcelHelper.readBundle(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                expressCallback.onInitialized(bundle);
                return true;
            case 3:
                android.os.Bundle bundle2 = (android.os.Bundle) ParcelHelper.readBundle(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                expressCallback.onResponse(bundle2);
                return true;
            case 4:
                android.os.Bundle bundle3 = (android.os.Bundle) ParcelHelper.readBundle(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                TaskCompletionSource taskCompletionSource = expressCallback.taskSource;
                expressCallback.tracker.manager.unregister(taskCompletionSource);
                return true;
            case 5:
                android.os.Bundle bundle4 = (android.os.Bundle) ParcelHelper.readBundle(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                TaskCompletionSource taskCompletionSource2 = expressCallback.taskSource;
                expressCallback.tracker.manager.unregister(taskCompletionSource2);
                return true;
            // Code 1, any unlisted code, and any high code that super did not handle all return
            // false here.
            default:
                return false;
        }
    }
}
