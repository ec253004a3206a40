/**
 * Stand-in for androidx.core.content.ContextCompat (AndroidX Core library): the two helpers the
 * app calls, straight onto the platform (API 35 has both natively).
 */
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

public class ContextCompat {
	protected ContextCompat() {
	}

	public static void startActivity(Context context, Intent intent, Bundle options) {
		context.startActivity(intent, options);
	}

	public static int checkSelfPermission(Context context, String permission) {
		if (permission == null) {
			throw new NullPointerException("permission must be non-null");
		}
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}
}
