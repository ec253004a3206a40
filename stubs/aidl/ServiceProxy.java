/** Stand-in for androidx.browser ICustomTabsService.Stub.Proxy; no Custom Tabs service is bound here, so calls fail. */
package aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class ServiceProxy implements ServiceInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * This method and sendRequest always throw RemoteException in this stub and never use remote;
     * the library's proxy sends each call to the bound service as a binder transaction.
     */
    public int sendMessage(IInterface callback, String message, Bundle extras) throws RemoteException {
        throw new RemoteException("no Custom Tabs service");
    }

    public boolean sendRequest(IInterface callback, Object request, Bundle extras) throws RemoteException {
        throw new RemoteException("no Custom Tabs service");
    }
}
