/*
 * Applies the server's rating reply to the shown GIF and reopens the favourite step after the
 * action dialog. A successful rating updates the stored average, count, user rating and review and
 * redraws the rating bar. An earlier rating only restores the user's own rating and review.
 */
package app.listeners;

import com.ad.africandresses.R;

import config.AppConfig;
import event.ActionCallback;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;
import listeners.RatingListener;

/**
 * Handles rating replies and the favourite action dialog for the GIF detail screen. Every update
 * targets the AppConfig.gifItems entry at the pager's current item.
 */
public final class GifRatingCallback implements ActionCallback, RatingListener {
    public final GIFDetailsActivity activity;

    public GifRatingCallback(GIFDetailsActivity gifDetailsActivity) {
        this.activity = gifDetailsActivity;
    }

    @Override
    public void onActionDone() {
        // Done and closed lead to the same static addToFavorites call, so either way of leaving
        // the dialog continues it. Any exception is printed and dropped.
        try {
            GIFDetailsActivity.addToFavorites(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActionClosed() {
        try {
            GIFDetailsActivity.addToFavorites(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRatingSent(String status, String result, String message, int averageRating, String userRate, String reviewText) {
        // Status "1" means the server answered, so its message is shown whether or not result is
        // "1", and only result "1" changes the item. Any other status shows the generic connection
        // error.
        if (status.equals("1")) {
            if (result.equals("1")) {
                try {
                    // The int average is stored as text, so 4 becomes "4".
                    AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).averageRating = String.valueOf(averageRating);
                    // An empty rateCount counts as 0, so "" becomes "1" and "7" becomes "8". A
                    // non-numeric value throws and is caught, leaving averageRating already
                    // changed.
                    String rateCount = AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).rateCount;
                    AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).rateCount = String.valueOf((rateCount.isEmpty() ? 0 : Integer.parseInt(rateCount)) + 1);
                    // String.valueOf turns a null userRate or reviewText into the text "null".
                    AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).userRate = String.valueOf(userRate);
                    AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).userReview = String.valueOf(reviewText);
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
        // Here userRate goes through String.valueOf but reviewText is stored as is, so a null
        // review stays null. rateCount and the rating bar are untouched.
        AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).userRate = String.valueOf(userRate);
        AppConfig.gifItems.get(this.activity.viewPager.getCurrentItem()).userReview = reviewText;
    }
}
