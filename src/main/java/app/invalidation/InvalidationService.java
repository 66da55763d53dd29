/*
 * Binder interface through which a client registers for table-invalidation callbacks, unregisters
 * with the id it got back, and broadcasts changed table names.
 */
package app.invalidation;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationService extends IInterface {

    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    /**
     * Returns an int that the caller passes back to unregisterCallback.
     */
    int registerCallback(InvalidationCallback2 invalidationCallback, String string) throws RemoteException;

    void unregisterCallback(InvalidationCallback2 invalidationCallback, int n) throws RemoteException;

    void broadcastInvalidation(int n, String[] stringArray);
}
