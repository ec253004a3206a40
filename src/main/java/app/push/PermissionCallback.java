/*
 * Acts as a Kotlin continuation so that Java code can receive a suspend call's Boolean answer. It
 * runs with an empty coroutine context and only logs the result, which may be either the value or
 * a failure wrapper.
 */
package app.push;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Receives the answer to the notification-permission request MainActivity makes through OneSignal.
 * The app goes on either way, so the answer is only logged.
 */
public final class PermissionCallback implements Continuation<Boolean> {

	@Override
	public CoroutineContext getContext() {
		return EmptyCoroutineContext.INSTANCE;
	}

	@Override
	public void resumeWith(Object result) {
		android.util.Log.d("PermissionCallback", "notification permission: " + result);
	}
}
