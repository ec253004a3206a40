/*
 * Groups a service, a callback stub and a component name into a session. It sends messages and
 * requests to the service through ServiceProxy, naming the session by its callback stub.
 */
package app.customtabs;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import aidl.ServiceInterface;
import aidl.ServiceProxy;

public final class CustomTabsSessionWrapper {
    public final ServiceInterface service;
    public final CallbackStub callback;
    public final ComponentName componentName;
    /**
     * Serializes notifyMessage calls; sendRequest does not take this lock.
     */
    public final Object lock = new Object();

    public CustomTabsSessionWrapper(ServiceInterface service, CallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    public final void notifyMessage(String message) {
        Bundle extras = new Bundle();
        synchronized (lock) {
            // A RemoteException is dropped, so the caller gets no sign of failure.
            try {
                ((ServiceProxy) service).sendMessage(callback, message, extras);
            } catch (RemoteException ignored) {
            }
        }
    }

    public final boolean sendRequest(TabsRequest request, Bundle reserved) throws RemoteException {
        TabsRequestWrapper relationship = new TabsRequestWrapper(request);
        try {
            return ((ServiceProxy) service).sendRequest(callback, relationship, reserved);
        } catch (SecurityException e) {
            throw new UnsupportedOperationException(
                    "This method isn't supported by the Custom Tabs implementation.", e);
        }
    }
}
