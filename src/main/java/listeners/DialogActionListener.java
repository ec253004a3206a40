/*
 * Maps a dialog button click to an action on DialogActivity, keyed by the type code given at
 * construction. Each branch dismisses the dialog in the static shownDialog field before acting, so
 * the dialog is closed before the activity finishes or another app is opened.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConfig;

import lantevik.hd.wallpaper.activity.DialogActivity;

/**
 * Click listener for dialog buttons: type 1 opens a link, every other type closes the activity.
 */
public final class DialogActionListener implements View.OnClickListener {

    public final int type;
    public final DialogActivity activity;

    /**
     * Keeps the host activity so a click can either finish it or launch the link from it.
     */
    public DialogActionListener(DialogActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only type 1 differs: it opens AppConfig.appLink and leaves the activity running. Every
        // other value, including negatives, dismisses and finishes.
        switch (type) {
            case 0:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                activity.finish();
                return;
            case 1:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                // ACTION_VIEW on the AppConfig.appLink URI lets the system pick an app that
                // handles it; if none can, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.appLink));
                activity.startActivity(intent);
                return;
            case 2:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                activity.finish();
                return;
            case 3:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                activity.finish();
                return;
            case 4:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                activity.finish();
                return;
            case 5:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                activity.finish();
                return;
            default:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                activity.finish();
                return;
        }
    }
}
