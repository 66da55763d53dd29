package app.invalidation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Writes the interface token and then the table array, because the receiving side reads them in
 * that order.
 */
public final class InvalidationCallbackProxy implements InvalidationCallback2 {

    /**
     * Must be set before any call, since both methods use it directly.
     */
    public IBinder remote;

    @Override
    public final void onInvalidated(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationCallback2.DESCRIPTOR);
            data.writeStringArray(tables);
            // This is a one-way transaction with code 1 and no reply parcel, so the call returns
            // without waiting for the receiver.
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
