/**
 * Stand-in for com.onesignal.internal.OneSignalImp (OneSignal 5), no push service:
 * initWithContext does nothing, getNotifications() gives the permission requester.
 */
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.notifications.INotificationsManager;

public final class OneSignalImp {
    private final INotificationsManager notifications = new INotificationsManager();
    /**
     * Does nothing; OneSignal initializes its SDK here.
     */
    public void initWithContext(Context context, String appId) {
    }

    public INotificationsManager getNotifications() {
        return notifications;
    }
}
