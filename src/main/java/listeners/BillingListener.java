/*
 * Handles a click on a billing dialog button. Both branches first dismiss the dialog held in the
 * static shownDialog field, so it is gone before the activity changes.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import lantevik.hd.wallpaper.activity.BillingSubscribeActivity;

public final class BillingListener implements View.OnClickListener {
    /**
     * Button code fixed at construction: 0 finishes the activity, and any other value, negatives
     * included, starts BillingSubscribeActivity.
     */
    public final int type;
    public final Activity activity;

    public BillingListener(Activity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                this.activity.finish();
                return;
            default:
                com.bumptech.glide.d_2.shownDialog.dismiss();
                this.activity.startActivity(new Intent(this.activity, BillingSubscribeActivity.class));
                return;
        }
    }
}
