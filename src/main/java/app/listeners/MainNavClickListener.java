/*
 * Drives the main screen's bottom navigation, where mode picks one of five destinations: 0
 * dashboard, 1 latest, 2 trending, 3 categories, and any other value favourites. Each click shows
 * a new fragment, titled from a string resource, only when that entry's toggle is not active, and
 * then marks the entry selected.
 */
package app.listeners;

import android.view.View;

import com.ad.africandresses.R;

import app.wallpaper.favourite.FavouriteFragment;
import app.wallpaper.ui.CategoryFragment;
import app.wallpaper.ui.LatestFragment;
import app.wallpaper.ui.MostViewedFragment;
import app.wallpaper.dashboard.DashboardFragment;
import lantevik.hd.wallpaper.activity.MainActivity;

public final class MainNavClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The five cases differ only in toggle, fragment class, title and index.
        switch (this.mode) {
            case 0:
                // Tapping the entry that is already active skips creating a fragment, so its
                // current state stays, but setSelectedNavItem still runs.
                if (!activity.navHomeToggle.isActive()) {
                    activity.showFragment(new DashboardFragment(), activity.getString(R.string.dashboard), activity.fragmentManager);
                }
                activity.setSelectedNavItem(0);
                return;
            case 1:
                if (!activity.navLatestToggle.isActive()) {
                    activity.showFragment(new LatestFragment(), activity.getString(R.string.latest), activity.fragmentManager);
                }
                activity.setSelectedNavItem(1);
                return;
            case 2:
                if (!activity.navMostToggle.isActive()) {
                    activity.showFragment(new MostViewedFragment(), activity.getString(R.string.trending), activity.fragmentManager);
                }
                activity.setSelectedNavItem(2);
                return;
            case 3:
                if (!activity.navCategoryToggle.isActive()) {
                    activity.showFragment(new CategoryFragment(), activity.getString(R.string.categories), activity.fragmentManager);
                }
                activity.setSelectedNavItem(3);
                return;
            // Negative or out-of-range modes land here too and select index 4.
            default:
                if (!activity.navFavouriteToggle.isActive()) {
                    activity.showFragment(new FavouriteFragment(), activity.getString(R.string.favourite), activity.fragmentManager);
                }
                activity.setSelectedNavItem(4);
                return;
        }
    }
}
