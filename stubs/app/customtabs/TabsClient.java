/** Stand-in for androidx.browser CustomTabsClient: the service, its component and the application context. */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;

import aidl.ServiceInterface;

public class TabsClient {
    public final ServiceInterface service;
    public final ComponentName componentName;
    public final Context applicationContext;

    public TabsClient(ServiceInterface service, ComponentName componentName, Context applicationContext) {
        this.service = service;
        this.componentName = componentName;
        this.applicationContext = applicationContext;
    }
}
