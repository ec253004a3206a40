/** Stand-in for androidx.browser CustomTabsClient: the service (the component and the application context it is given are not kept: nothing reads them). */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;

import aidl.ServiceInterface;

public class TabsClient {
    public final ServiceInterface service;

    public TabsClient(ServiceInterface service, ComponentName componentName, Context applicationContext) {
        this.service = service;
    }
}
