/*
 * Dispatches clicks on the GIF details screen by the action code fixed at construction. Code 0
 * closes the screen, and 1 opens login only for a user who is not logged in. Code 2 calls show on
 * a w_2 with the rating data of the pager's current item, but only when the network is available.
 * Codes 3, 4 and any other value all go through checkPermissionAndDownload with the set-wallpaper,
 * download or share string, so that method tells the three apart by that text.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.w_2;

import com.ad.africandresses.R;

import config.AppConfig;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;

public final class GifDetailsClickListener implements View.OnClickListener {
    public final GIFDetailsActivity activity;
    public final int action;

    public GifDetailsClickListener(GIFDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (!activity.userSession.isLoggedIn()) {
                    activity.apiClient.openLogin();
                }
                break;
            case 2:
                if (activity.apiClient.isNetworkAvailable()) {
                    // The w_2 is built with a GifRatingCallback on the same activity. show then
                    // receives the current item's id, rate count, average rating and the type tag
                    // "gif".
                    w_2 gprt = new w_2(
                            activity, new GifRatingCallback(activity)
                    );
                    // The pager's current index selects the item in AppConfig.gifItems, so pager
                    // pages must line up one-to-one with that list; an index past its end throws.
                    gprt.show(
                            AppConfig.gifItems.get(activity.viewPager.getCurrentItem()).id,
                            AppConfig.gifItems.get(activity.viewPager.getCurrentItem()).rateCount,
                            AppConfig.gifItems.get(activity.viewPager.getCurrentItem()).averageRating,
                            "gif"
                    );
                } else {
                    // Offline, no w_2 is built and no rating data is read; only the not-connected
                    // snackbar appears.
                    activity.showSnackBar(
                            activity.getString(R.string.err_internet_not_connected),
                            false
                    );
                }
                break;
            case 3:
                activity.checkPermissionAndDownload(activity.getString(R.string.set_wallpaper));
                break;
            case 4:
                activity.checkPermissionAndDownload(activity.getString(R.string.download));
                break;
            default:
                activity.checkPermissionAndDownload(activity.getString(R.string.share));
                break;
        }
    }
}
