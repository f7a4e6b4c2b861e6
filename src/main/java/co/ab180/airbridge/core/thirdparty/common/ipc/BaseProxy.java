/*
 * Wraps a Binder so subclasses can make typed IPC calls. obtainRequestParcel starts a request
 * stamped with the interface token, and the subclass writes its arguments into it. transact then
 * sends the request, rethrows any exception the remote side wrote into the reply, and hands the
 * reply back.
 */
package co.ab180.airbridge.core.thirdparty.common.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * The request parcel is recycled in every case, so callers must not touch it afterwards. On
     * success the caller owns the returned reply and must recycle it. A RemoteException escapes
     * unchecked.
     */
    public Parcel transact(int transactId, Parcel requestParcel) {
        Parcel replyParcel = Parcel.obtain();
        try {
            binder.transact(transactId, requestParcel, replyParcel, 0);
            replyParcel.readException();
        } catch (RuntimeException e) {
            replyParcel.recycle();
            throw e;
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            requestParcel.recycle();
        }
        return replyParcel;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public Parcel obtainRequestParcel() {
        Parcel result = Parcel.obtain();
        result.writeInterfaceToken(descriptor);
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
