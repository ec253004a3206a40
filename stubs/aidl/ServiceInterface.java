/** Stand-in for androidx.browser ICustomTabsService (AIDL interface): its binder descriptor. */
package aidl;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
