/** Stand-in for androidx.browser ICustomTabsCallback (AIDL interface): its binder descriptor. */
package aidl;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
