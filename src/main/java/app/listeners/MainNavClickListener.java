package app.listeners;

import android.view.View;

import com.ad.africandresses.R;

import app.wallpaper.favourite.FavouriteFragment;
import app.wallpaper.ui.CategoryFragment;
import app.wallpaper.ui.LatestFragment;
import app.wallpaper.ui.MostViewedFragment;
import app.wallpaper.dashboard.DashboardFragment;
import lantevik.hd.wallpaper.activity.MainActivity;

/**
 * mode is the bottom-navigation index: 0 dashboard, 1 latest, 2 trending, 3 categories. Any other
 * value means favourites, index 4.
 */
public final class MainNavClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // The fragment is replaced only when its tab is not already active, so tapping the
                // current tab does not rebuild it. The highlight is always updated.
                if (!mainActivity.navHomeToggle.isActive()) {
                    mainActivity.showFragment(new DashboardFragment(), mainActivity.getString(R.string.dashboard), mainActivity.fragmentManager);
                }
                mainActivity.setSelectedNavItem(0);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                if (!mainActivity2.navLatestToggle.isActive()) {
                    mainActivity2.showFragment(new LatestFragment(), mainActivity2.getString(R.string.latest), mainActivity2.fragmentManager);
                }
                mainActivity2.setSelectedNavItem(1);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                if (!mainActivity3.navMostToggle.isActive()) {
                    mainActivity3.showFragment(new MostViewedFragment(), mainActivity3.getString(R.string.trending), mainActivity3.fragmentManager);
                }
                mainActivity3.setSelectedNavItem(2);
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                if (!mainActivity4.navCategoryToggle.isActive()) {
                    mainActivity4.showFragment(new CategoryFragment(), mainActivity4.getString(R.string.categories), mainActivity4.fragmentManager);
                }
                mainActivity4.setSelectedNavItem(3);
                return;
            default:
                MainActivity mainActivity5 = this.activity;
                if (!mainActivity5.navFavouriteToggle.isActive()) {
                    mainActivity5.showFragment(new FavouriteFragment(), mainActivity5.getString(R.string.favourite), mainActivity5.fragmentManager);
                }
                mainActivity5.setSelectedNavItem(4);
                return;
        }
    }
}
