/*
 * Click handler for the notification screen: mode 0 finishes the activity and any other value
 * calls loadNotifications.
 */
package app.listeners;

import android.view.View;

import lantevik.hd.wallpaper.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity, int mode) {
        this.mode = mode;
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            // Any nonzero mode, not just 1, reaches this branch.
            default:
                activity.loadNotifications();
                return;
        }
    }
}
