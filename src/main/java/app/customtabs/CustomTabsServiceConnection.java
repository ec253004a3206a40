/*
 * Turns a bound service's IBinder into a ServiceInterface and passes a TabsClient built from it to
 * the subclass through onCustomTabsServiceConnected. The application context must be set before
 * the connection completes, because onServiceConnected throws otherwise and passes that context
 * into the client.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import aidl.ServiceInterface;
import aidl.ServiceProxy;
import aidl.ServiceStub;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    private Context mApplicationContext;

    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsClient client);

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public void setApplicationContext(Context context) {
        mApplicationContext = context;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        if (mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an "
                    + "applicationcontext has been provided.");
        }
        int stubCode = ServiceStub.STUB_CODE;
        ServiceInterface tabsService;
        // A null binder still reaches the subclass, as a client with a null service.
        if (service == null) {
            tabsService = null;
        } else {
            // use the local implementation if present, otherwise talk to the remote binder
            IInterface local = service.queryLocalInterface(ServiceInterface.DESCRIPTOR);
            // An in-process binder returns its own ServiceInterface; a remote one is wrapped in a
            // ServiceProxy that forwards calls to it.
            if (local != null && local instanceof ServiceInterface) {
                tabsService = (ServiceInterface) local;
            } else {
                ServiceProxy proxy = new ServiceProxy();
                proxy.remote = service;
                tabsService = proxy;
            }
        }
        onCustomTabsServiceConnected(componentName,
                new CustomTabsSessionImpl(tabsService, componentName,
                        mApplicationContext));
    }
}
