/*
 * Hides a loading spinner once an image request ends, on success and on error alike, so the
 * spinner does not stay up after a failure. The field's type admits both an activity and a view:
 * kind 0 means a ProfileActivity whose pb_iv_profile view is hidden, and any other value means
 * extra itself is a ProgressBar.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.ad.africandresses.R;
import com.squareup.picasso.Callback;

import lantevik.hd.wallpaper.activity.ProfileActivity;

public final class LoadCallback implements Callback {
    public final int kind;
    public final KeyEvent.Callback extra;

    public LoadCallback(KeyEvent.Callback callback, int type) {
        this.kind = type;
        this.extra = callback;
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 0:
                ((ProfileActivity) extra).findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
                return;
            default:
                ((ProgressBar) extra).setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception exception) {
        switch (this.kind) {
            case 0:
                ((ProfileActivity)  extra).findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
                return;
            default:
                ((ProgressBar) extra).setVisibility(View.GONE);
        }
    }
}
