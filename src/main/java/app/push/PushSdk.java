package app.push;

import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;
import push.OneSignalHolder;

/**
 * The push SDK under the name MainActivity uses to ask for the notification permission; it is
 * the instance MyApplication initialised (push.OneSignalHolder.oneSignal).
 */
public final class PushSdk {

	/** The same lazy instance as OneSignalHolder.oneSignal. */
	public static final Lazy<OneSignalImp> instance = OneSignalHolder.oneSignal;

	private PushSdk() {
	}
}
