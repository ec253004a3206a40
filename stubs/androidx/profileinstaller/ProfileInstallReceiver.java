/**
 * Stand-in for androidx.profileinstaller.ProfileInstallReceiver (AndroidX ProfileInstaller): the
 * broadcast receiver that installs the app's baseline profile on request. There is no profile to
 * install here, so a request is answered with the receiver's result code left as it is; the
 * library's diagnostics callback (ResponseCallback.kt:420) sets the result code itself.
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
	/**
	 * Ignores every intent; the library's receiver acts on the intent's action.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
