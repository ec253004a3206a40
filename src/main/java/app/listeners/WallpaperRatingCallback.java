/*
 * Rating and favourite-dialog callbacks for the wallpaper details screen, each updating the
 * AppConfig.wallpaperList entry at the pager's current item. A rating reply with status and result
 * both "1" stores the new average, bumps the count and keeps the user's rating and review.
 * onEarlierRating only restores the user's own rating and review.
 */
package app.listeners;

import com.ad.africandresses.R;

import config.AppConfig;
import event.ActionCallback;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;
import listeners.RatingListener;

public final class WallpaperRatingCallback implements ActionCallback, RatingListener {
    public final WallpaperDetailsActivity activity;

    public WallpaperRatingCallback(WallpaperDetailsActivity wallpaperDetailsActivity) {
        this.activity = wallpaperDetailsActivity;
    }

    @Override
    public void onRatingSent(String status, String result, String message, int averageRating, String userRate, String reviewText) {
        // Any status other than "1" shows the generic server error. Status "1" shows the server
        // message even when result is not "1" and nothing was changed.
        if (status.equals("1")) {
            if (result.equals("1")) {
                try {
                    AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).averageRating = String.valueOf(averageRating);
                    // rateCount is a string, and an empty one counts as 0. So "" becomes "1" and
                    // "12" becomes "13". A non-numeric value throws after averageRating was already
                    // set.
                    String rateCount = AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).rateCount;
                    AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).rateCount = String.valueOf((rateCount.isEmpty() ? 0 : Integer.parseInt(rateCount)) + 1);
                    AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).userRate = String.valueOf(userRate);
                    AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).userReview = String.valueOf(reviewText);
                    // setRating gets the int average, so the bar is set to whole values only.
                    this.activity.ratingBar.setRating(averageRating);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.activity.showSnackBar(message, false);
            return;
        }
        this.activity.showSnackBar(this.activity.getString(R.string.err_server_not_connected), false);
    }

    @Override
    public void onEarlierRating(String userRate, String reviewText) {
        AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).userRate = String.valueOf(userRate);
        // reviewText is stored without String.valueOf, so a null review stays null here, while a
        // null userRate becomes "null".
        AppConfig.wallpaperList.get(this.activity.wallpaperPager.getCurrentItem()).userReview = reviewText;
    }

    @Override
    public void onActionDone() {
        try {
            // Done and closed both call toggleFavorite, so either way out of the dialog leads to
            // the same step.
            WallpaperDetailsActivity.toggleFavorite(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActionClosed() {
        try {
            WallpaperDetailsActivity.toggleFavorite(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
