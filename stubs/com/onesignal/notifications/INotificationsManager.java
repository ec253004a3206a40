/**
 * Stand-in for com.onesignal.notifications.INotificationsManager (OneSignal 5): the permission
 * request (a Kotlin suspend function, so it takes the caller's Continuation) completes at once with
 * "not granted": no system prompt exists here.
 */
package com.onesignal.notifications;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class INotificationsManager {
    public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
        // Answers false, unprompted; OneSignal shows the system permission dialog.
        continuation.resumeWith(Boolean.FALSE);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
