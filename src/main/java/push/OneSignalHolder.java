/*
 * Holds one lazily created OneSignalImp shared by all callers. Kotlin's default lazy mode is
 * synchronized, so concurrent first accesses build only one instance.
 */
package push;

import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's push SDK instance, created on first use (MyApplication calls
 * oneSignal.value.initWithContext at start-up; MainActivity asks it for the notification
 * permission).
 */
public final class OneSignalHolder {

	/** The push SDK, made on first access. */
	public static final Lazy<OneSignalImp> oneSignal = LazyKt.lazy(OneSignalImp::new);

	private OneSignalHolder() {
	}
}
