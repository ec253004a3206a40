/*
 * Like and rewarded-ad callbacks for the wallpaper details screen, each acting on the
 * AppConfig.wallpaperList entry at the pager's current item. onStart flips the like button before
 * the server reply arrives. onResult then sets the liked flag and the button from the reply, or
 * shows a connection error when status is not "1".
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.ad.africandresses.R;

import config.AppConfig;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;
import result.LikeStartListener;
import callbacks.ResultCallback;
import app.utils.UserSession;

public final class WallpaperLikeCallback implements LikeStartListener, ResultCallback {
    public final WallpaperDetailsActivity activity;

    public WallpaperLikeCallback(WallpaperDetailsActivity wallpaperDetailsActivity) {
        this.activity = wallpaperDetailsActivity;
    }

    @Override
    public void onResult(String status, String liked, String message) {
        if (status.equals("1")) {
            // liked is true only for the exact text "1".
            AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).liked = liked.equals("1");
            this.activity.likeButton.setLiked(AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).liked);
            this.activity.showSnackBar(message, true);
            return;
        }
        this.activity.showSnackBar(this.activity.getString(R.string.err_server_not_connected), false);
    }

    @Override
    public void onRewardResult(String action, boolean rewarded) {
        if (rewarded) {
            UserSession userSession = this.activity.userSession;
            // For example, a current credit of 3 plus an AppConfig.rewardCredit of 2 stores 5
            // under "reward_ad_credit".
            int credit = userSession.getRewardCredit() + AppConfig.rewardCredit;
            SharedPreferences.Editor editor = userSession.editor;
            editor.putInt("reward_ad_credit", credit);
            editor.apply();
            this.activity.userSession.refreshCredit();
            // The pending action continues only after the credit is saved and refreshed; a failed
            // ad only shows a toast.
            this.activity.apiHelper.continueAction(0, action);
            Toast.makeText(this.activity, "Your Total Credit (" + this.activity.userSession.getRewardCredit() + ")", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.activity, "Display Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardClosed(String action) {
        // Closing the ad always continues the action, reward or not.
        this.activity.apiHelper.continueAction(0, action);
    }

    @Override
    public void onStart() {
        this.activity.likeButton.setLiked(!AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).liked);
    }
}
