/*
 * Dispatches clicks on the wallpaper details screen by the action code fixed at construction. Code
 * 0 closes it, and 1 opens login only when no user is logged in. Code 2 calls show on a w_2 built
 * with a WallpaperRatingCallback, using the id, rate count and average rating of the pager's
 * current wallpaper. Codes 3, 4 and any other value pass the set-wallpaper, download or share
 * string to requestDownload. The flow mirrors the GIF details listener and differs in the
 * activity, the list read and the "wallpaper" type tag.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.w_2;

import com.ad.africandresses.R;

import config.AppConfig;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

public final class WallpaperDetailsClickListener implements View.OnClickListener {
    public final WallpaperDetailsActivity activity;
    public final int action;

    public WallpaperDetailsClickListener(WallpaperDetailsActivity activity, int action) {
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
                // For a user who is already logged in, this click does nothing.
                if (!activity.userSession.isLoggedIn()) {
                    activity.apiHelper.openLogin();
                }
                break;
            case 2:
                if (activity.apiHelper.isNetworkAvailable()) {
                    w_2 gprt = new w_2(
                            activity, new WallpaperRatingCallback(activity)
                    );
                    // wallpaperPager's current index selects the item in AppConfig.wallpaperList,
                    // so the pages must match that list one-to-one; an index past its end throws.
                    gprt.show(
                            AppConfig.wallpaperList.get(activity.wallpaperPager.getCurrentItem()).id,
                            AppConfig.wallpaperList.get(activity.wallpaperPager.getCurrentItem()).rateCount,
                            AppConfig.wallpaperList.get(activity.wallpaperPager.getCurrentItem()).averageRating,
                            "wallpaper"
                    );
                } else {
                    // Offline, no w_2 is built and no list item is read; only the not-connected
                    // snackbar appears.
                    activity.showSnackBar(
                            activity.getString(R.string.err_internet_not_connected),
                            false
                    );
                }
                break;
            case 3:
                activity.requestDownload(activity.getString(R.string.set_wallpaper));
                break;
            case 4:
                activity.requestDownload(activity.getString(R.string.download));
                break;
            default:
                activity.requestDownload(activity.getString(R.string.share));
                break;
        }
    }
}
