/*
 * Concrete TabsClient with no behavior of its own; it passes the service, component name and
 * application context to the TabsClient constructor.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;

import aidl.ServiceInterface;

public final class CustomTabsSessionImpl extends TabsClient {
    public CustomTabsSessionImpl(ServiceInterface service, ComponentName componentName, Context applicationContext) {
        super(service, componentName, applicationContext);
    }
}
