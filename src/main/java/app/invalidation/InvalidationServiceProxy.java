package app.invalidation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy that uses transaction codes 1, 2 and 3 for register, unregister and
 * broadcast, with the interface token written first each time.
 */
public final class InvalidationServiceProxy implements InvalidationService {

    public IBinder remote;

    @Override
    public final int registerCallback(InvalidationCallback2 callback, String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            // The callback goes over as a binder object, so the service can call back into this
            // process.
            data.writeStrongInterface(callback);
            data.writeString(name);
            remote.transact(1, data, reply, 0);
            // Rethrows any exception the service wrote into the reply before the int result is
            // read.
            reply.readException();
            return reply.readInt();
        } finally {
            // The reply is recycled before the data on both the success path and the failure path.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void unregisterCallback(InvalidationCallback2 callback, int clientId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeInt(clientId);
            // Synchronous call; the reply carries only a possible exception and no result.
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void broadcastInvalidation(int clientId, String[] tables) {
        // transact declares RemoteException, which this method does not; rethrow it unchecked
        try {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
                data.writeInt(clientId);
                data.writeStringArray(tables);
                // One-way with a null reply, so the call does not wait for the service and the
                // service cannot report an exception back here.
                remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * The cast to T is erased at runtime, so the checked exception passes through as it is; the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
