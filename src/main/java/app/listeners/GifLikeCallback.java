/*
 * Keeps the favourite button and the liked flag of the shown GIF in step with the like flow, and
 * grants reward credit after a rewarded ad. onStart flips the button before the reply arrives, and
 * onResult then sets both the flag and the button from the server's answer.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.ad.africandresses.R;

import config.AppConfig;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;
import result.LikeStartListener;
import callbacks.ResultCallback;
import app.utils.UserSession;

/**
 * Handles like replies and rewarded-ad results for the GIF detail screen, for the current gifItems
 * entry.
 */
public final class GifLikeCallback implements LikeStartListener, ResultCallback {
    public final GIFDetailsActivity activity;

    public GifLikeCallback(GIFDetailsActivity gifDetailsActivity) {
        this.activity = gifDetailsActivity;
    }

    @Override
    public final void onResult(String status, String liked, String message) {
        // Only status "1" counts as success; any other status shows the generic server error and
        // leaves the stored flag unchanged.
        if (status.equals("1")) {
            // The entry is the page current when the reply arrives, and liked is true only for
            // exactly "1".
            AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).liked = liked.equals("1");
            this.activity.favButton.setLiked(AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).liked);
            this.activity.showSnackBar(message, true);
            return;
        }
        this.activity.showSnackBar(this.activity.getString(R.string.err_server_not_connected), false);
    }

    @Override
    public final void onRewardResult(String action, boolean rewarded) {
        if (rewarded) {
            UserSession userSession = this.activity.userSession;
            // The new credit is the current credit plus AppConfig.rewardCredit, for example 2 + 5
            // = 7. apply() writes it to disk asynchronously.
            int credit = userSession.getRewardCredit() + AppConfig.rewardCredit;
            SharedPreferences.Editor editor = userSession.editor;
            editor.putInt("reward_ad_credit", credit);
            editor.apply();
            this.activity.userSession.refreshCredit();
            this.activity.apiClient.continueAction(0, action);
            Toast.makeText(this.activity, "Your Total Credit (" + this.activity.userSession.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a reward only this toast is shown and the action is not continued here.
        Toast.makeText(this.activity, "Display Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onRewardClosed(String action) {
        // Closing the ad continues the action whether or not a reward was earned.
        this.activity.apiClient.continueAction(0, action);
    }

    @Override
    public final void onStart() {
        this.activity.favButton.setLiked(!AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).liked);
    }
}
