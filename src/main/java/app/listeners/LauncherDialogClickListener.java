/*
 * Dialog click handler for the launcher screen whose effect depends only on mode, not on the
 * pressed button: mode 0 continues with startNextScreen and any other value finishes the activity.
 */
package app.listeners;

import android.content.DialogInterface;

import lantevik.hd.wallpaper.activity.LauncherActivity;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final LauncherActivity activity;

    public LauncherDialogClickListener(LauncherActivity launcherActivity, int mode) {
        this.mode = mode;
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                activity.startNextScreen();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
