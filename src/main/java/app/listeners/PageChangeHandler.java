/*
 * Pager listener shared by three screens, with mode fixing what target is: 0 a GIFDetailsActivity,
 * 1 a WallpaperDetailsActivity, any other value a FavouriteFragment. Only page selection does
 * work. On a details screen it stores the new position, rebinds the page and records a "view"
 * action. Once the last loaded item is reached, it builds a paged request for the list named by
 * positionType and runs it in a DataLoadTask, whose reply goes to ResponseCallback mode 5 for GIFs
 * or CallbackDispatcher mode 8 for wallpapers. For the favourites fragment it just forwards the
 * position to selectTab.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import com.ad.africandresses.R;

import app.callback.ResponseCallback;
import config.AppConfig;
import app.dispatch3.CallbackDispatcher;
import app.wallpaper.favourite.FavouriteFragment;
import security.Encryption;
import app.network.RequestParams;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;
import app.tasks.DataLoadTask;
import app.utils.ApiClient;

public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    /**
     * 0 means GIF details, 1 wallpaper details, anything else favourites; it must match the
     * runtime type of target.
     */
    public final int mode;
    /**
     * Kept as Object and cast on each selection, so a mismatched mode makes onPageSelected throw
     * ClassCastException.
     */
    public final Object target;

    public PageChangeHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onScrollStateIdle(int state) {
    }

    private final void onPageSettled(int position) {
    }

    private final void onPageFocused(int position) {
    }

    private final void onScrollProgress(float offset, int position, int offsetPixels) {
    }

    private final void onScrollOffset(float offset, int position, int offsetPixels) {
    }

    private final void onScrollAnimate(float offset, int position, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        int mode = this.mode;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int mode = this.mode;
    }

    @Override
    public final void onPageSelected(int position) {
        // Each case returns on every path, so no case falls through into the next.
        switch (this.mode) {
            case 0:
                // The cast needs target to be a GIFDetailsActivity, as set up with mode 0.
                GIFDetailsActivity gifDetailsActivity = (GIFDetailsActivity) this.target;
                // The index is read from the pager, not from the position argument, and stored on
                // the activity before bindDetails runs.
                gifDetailsActivity.position = gifDetailsActivity.viewPager.getCurrentItem();
                gifDetailsActivity.bindDetails();
                // A "view" action is sent for every selection, so returning to an earlier page
                // sends another one.
                gifDetailsActivity.sendAction(gifDetailsActivity.position, "view");
                // The next page is fetched only when no page is loading, page is nonzero, the list
                // is not over, and the last loaded GIF is selected. For example, with 20 GIFs
                // loaded, index 19 triggers a fetch. A page of 0 never fetches. An empty list
                // gives size() - 1 = -1, which no index matches.
                if (gifDetailsActivity.notLoading && gifDetailsActivity.page != 0 && !gifDetailsActivity.isOver && gifDetailsActivity.position == AppConfig.gifItems.size() - 1) {
                    // Without a network no request is built, and the internet snackbar is shown
                    // instead.
                    if (gifDetailsActivity.apiClient.isNetworkAvailable()) {
                        // positionType picks the list: 0 latest, 1 total_views and 2 total_rate,
                        // all through "gif_latest", and 3 the favourites list through
                        // "get_favorite_post". Any other value shows the no-data snackbar and
                        // loads nothing. The nested != tests read inside out, so type 0 is the
                        // outermost else branch.
                        int positionType = gifDetailsActivity.positionType;
                        // Only branches that built requestParams set shouldLoad, which decides
                        // whether the task is run.
                        boolean shouldLoad = false;
                        RequestParams requestParams = null;
                        if (positionType != 0) {
                            if (positionType != 1) {
                                if (positionType != 2) {
                                    if (positionType != 3) {
                                        // On this path requestParams stays null and shouldLoad
                                        // stays false.
                                        gifDetailsActivity.showSnackBar(gifDetailsActivity.getString(R.string.err_no_data_found), false);
                                    } else {
                                        ApiClient apiClient = gifDetailsActivity.apiClient;
                                        int page = gifDetailsActivity.page;
                                        // A fresh Encryption is made from the activity for each
                                        // request.
                                        Encryption encryption = new Encryption(gifDetailsActivity);
                                        // The id comes from the "setting_app" preferences and
                                        // passes through Encryption.decrypt. A missing key
                                        // yields an empty string.
                                        SharedPreferences sharedPreferences = gifDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                                        sharedPreferences.edit();
                                        // Arguments are positional: action name, page, four text
                                        // slots (empty for GIFs), the decrypted uid, six more
                                        // empty slots, a last text value and null. Favourites send
                                        // "gif" in that last slot where the other lists send
                                        // latest, total_views or total_rate.
                                        requestParams = apiClient.buildRequest("get_favorite_post", page, "", "", "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "gif", null);
                                        shouldLoad = true;
                                    }
                                } else {
                                    ApiClient apiClient = gifDetailsActivity.apiClient;
                                    int page = gifDetailsActivity.page;
                                    Encryption encryption = new Encryption(gifDetailsActivity);
                                    SharedPreferences sharedPreferences = gifDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                                    sharedPreferences.edit();
                                    requestParams = apiClient.buildRequest("gif_latest", page, "", "", "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "total_rate", null);
                                    shouldLoad = true;
                                }
                            } else {
                                ApiClient apiClient = gifDetailsActivity.apiClient;
                                int page = gifDetailsActivity.page;
                                Encryption encryption = new Encryption(gifDetailsActivity);
                                SharedPreferences sharedPreferences = gifDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                                sharedPreferences.edit();
                                requestParams = apiClient.buildRequest("gif_latest", page, "", "", "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "total_views", null);
                                shouldLoad = true;
                            }
                        } else {
                            ApiClient apiClient = gifDetailsActivity.apiClient;
                            int page = gifDetailsActivity.page;
                            Encryption encryption = new Encryption(gifDetailsActivity);
                            SharedPreferences sharedPreferences = gifDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                            sharedPreferences.edit();
                            // Type 0 reaches here, using the "gif_latest" action with "latest" as
                            // the last text argument.
                            requestParams = apiClient.buildRequest("gif_latest", page, "", "", "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "latest", null);
                            shouldLoad = true;
                        }
                        // The task is built even when requestParams is null, but only a shouldLoad
                        // path executes it.
                        DataLoadTask dataLoadTask = new DataLoadTask(new ResponseCallback(gifDetailsActivity, 5), requestParams);
                        if (shouldLoad) {
                            // execute() uses AsyncTask's default serial executor, so this load
                            // queues behind other tasks started the same way.
                            dataLoadTask.execute();
                            return;
                        }
                        // Reached when positionType matched nothing; the no-data snackbar was
                        // already shown.
                        return;
                    }
                    // Shown only when the last loaded item is reached offline; earlier pages show
                    // nothing.
                    gifDetailsActivity.showSnackBar(gifDetailsActivity.getString(R.string.err_internet_not_connected), false);
                    return;
                }
                return;
            case 1:
                // Mode 1 needs target to be a WallpaperDetailsActivity, and apiHelper plays the
                // part that apiClient plays for GIFs.
                WallpaperDetailsActivity wallpaperDetailsActivity = (WallpaperDetailsActivity) this.target;
                wallpaperDetailsActivity.position = wallpaperDetailsActivity.wallpaperPager.getCurrentItem();
                wallpaperDetailsActivity.showWallpaperDetails();
                wallpaperDetailsActivity.recordWallpaperAction(wallpaperDetailsActivity.position, "view");
                // This is the same trigger as the GIF pager, using the wallpaper fields: notLoading
                // is true, page is nonzero, isOver is false, and the last entry of wallpaperList is
                // selected.
                if (wallpaperDetailsActivity.notLoading && wallpaperDetailsActivity.page != 0 && !wallpaperDetailsActivity.isOver && wallpaperDetailsActivity.position == AppConfig.wallpaperList.size() - 1) {
                    if (wallpaperDetailsActivity.apiHelper.isNetworkAvailable()) {
                        // Wallpaper types are 0 "get_Latest", 1 "get_most_viewed", 2
                        // "get_wallpaper_most_rated", 3 "get_cat_well" for one category, and 4
                        // "get_favorite_post" with "wallpaper" as the type. Any other value shows
                        // the no-data snackbar and loads nothing.
                        int positionType = wallpaperDetailsActivity.positionType;
                        boolean shouldLoad = false;
                        RequestParams requestParams = null;
                        // Unlike the GIF chain, this one tests each type with == in ascending
                        // order after ruling out 0.
                        if (positionType != 0) {
                            if (positionType == 1) {
                                ApiClient apiClient = wallpaperDetailsActivity.apiHelper;
                                int page = wallpaperDetailsActivity.page;
                                // Every wallpaper request carries colorIds in the third slot,
                                // where GIF requests pass an empty string.
                                String colorIds = wallpaperDetailsActivity.colorIds;
                                Encryption encryption = new Encryption(wallpaperDetailsActivity);
                                SharedPreferences sharedPreferences = wallpaperDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                                sharedPreferences.edit();
                                requestParams = apiClient.buildRequest("get_most_viewed", page, colorIds, "", "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
                                shouldLoad = true;
                            } else if (positionType == 2) {
                                ApiClient apiClient = wallpaperDetailsActivity.apiHelper;
                                int page = wallpaperDetailsActivity.page;
                                String colorIds = wallpaperDetailsActivity.colorIds;
                                Encryption encryption = new Encryption(wallpaperDetailsActivity);
                                SharedPreferences sharedPreferences = wallpaperDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                                sharedPreferences.edit();
                                requestParams = apiClient.buildRequest("get_wallpaper_most_rated", page, colorIds, "", "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
                                shouldLoad = true;
                            } else if (positionType == 3) {
                                ApiClient apiClient = wallpaperDetailsActivity.apiHelper;
                                int page = wallpaperDetailsActivity.page;
                                String colorIds = wallpaperDetailsActivity.colorIds;
                                // Only the category list fills the fourth slot, with the
                                // activity's categoryId.
                                String categoryId = wallpaperDetailsActivity.categoryId;
                                Encryption encryption = new Encryption(wallpaperDetailsActivity);
                                SharedPreferences sharedPreferences = wallpaperDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                                sharedPreferences.edit();
                                requestParams = apiClient.buildRequest("get_cat_well", page, colorIds, categoryId, "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
                                shouldLoad = true;
                            } else if (positionType == 4) {
                                ApiClient apiClient = wallpaperDetailsActivity.apiHelper;
                                int page = wallpaperDetailsActivity.page;
                                String colorIds = wallpaperDetailsActivity.colorIds;
                                Encryption encryption = new Encryption(wallpaperDetailsActivity);
                                SharedPreferences sharedPreferences = wallpaperDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                                sharedPreferences.edit();
                                // The favourites request uses the same action as the GIF
                                // favourites and tells them apart by "wallpaper" in the last text
                                // slot.
                                requestParams = apiClient.buildRequest("get_favorite_post", page, colorIds, "", "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "wallpaper", null);
                                shouldLoad = true;
                            } else {
                                // requestParams stays null here, so the task built below is not
                                // run.
                                wallpaperDetailsActivity.showSnackBar(wallpaperDetailsActivity.getString(R.string.err_no_data_found), false);
                            }
                        } else {
                            ApiClient apiClient = wallpaperDetailsActivity.apiHelper;
                            int page = wallpaperDetailsActivity.page;
                            String colorIds = wallpaperDetailsActivity.colorIds;
                            Encryption encryption = new Encryption(wallpaperDetailsActivity);
                            SharedPreferences sharedPreferences = wallpaperDetailsActivity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                            sharedPreferences.edit();
                            requestParams = apiClient.buildRequest("get_Latest", page, colorIds, "", "", "", encryption.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null);
                            shouldLoad = true;
                        }
                        // Replies go to a CallbackDispatcher in mode 8, and as in the GIF branch
                        // the task runs only when shouldLoad is true.
                        DataLoadTask dataLoadTask = new DataLoadTask(new CallbackDispatcher(wallpaperDetailsActivity, 8), requestParams);
                        if (shouldLoad) {
                            dataLoadTask.execute();
                            return;
                        }
                        // As in the GIF branch, reaching here means no type matched and nothing
                        // was sent.
                        return;
                    }
                    // Reached only at the end of the loaded list with no network.
                    wallpaperDetailsActivity.showSnackBar(wallpaperDetailsActivity.getString(R.string.err_internet_not_connected), false);
                    return;
                }
                return;
            // Any mode other than 0 or 1 treats target as a FavouriteFragment and passes the
            // callback's position, not a pager's current item, to selectTab.
            default:
                ((FavouriteFragment) this.target).selectTab(position);
                return;
        }
    }
}
