/*
 * Shows a swipeable pager over the shared AppConfig.wallpaperList, opened at the position given in
 * the intent, with an info panel (views, category, resolution, size, type, rating, like state and
 * share, set and download counts) and a row of action buttons. onCreate reads the intent extras,
 * binds the views and listeners, then fills the panel, records a "view" and samples a colour for
 * the starting page. Every lookup indexes the shared list by the pager's current item, so that
 * list must stay in step with the pager's pages. Downloads pass through requestDownload's
 * permission and premium checks. Server counters are sent by recordWallpaperAction, which is also
 * reached through a sticky EventMessage while the activity is registered on EventBus between
 * onStart and onStop.
 */
package lantevik.hd.wallpaper.activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import adapters.WallpaperPagerAdapter;

import org.greenrobot.eventbus.Subscribe;

import workdb.CallbackAdapter;

import com.ad.africandresses.R;
import com.adcolony.sdk.g3_2;
import com.android.billingclient.api.x_2;
import com.like.LikeButton;
import com.squareup.picasso.Picasso;

import compat.ActivityLauncher;

import config.AppConfig;

import security.Encryption;

import org.greenrobot.eventbus.EventBus;

import app.utils.ApiClient;
import app.utils.UserSession;

import app.items.WallpaperItem;

import app.listeners.PageChangeHandler;
import app.listeners.WallpaperBitmapTarget;
import app.listeners.WallpaperDetailsClickListener;
import app.listeners.WallpaperLikeCallback;
import app.listeners.WallpaperRatingCallback;

import messages.EventMessage;

import app.network.RequestParams;

import org.greenrobot.eventbus.ThreadMode;

import snackbar.SnackMessage;

import app.tasks.ApiTask;
import app.tasks.MediaTask;

public class WallpaperDetailsActivity extends androidx.nemosofts.AppCompatActivity {

    public TextView viewsText, categoryText, resolutionText, sizeText, typeText, shareCountView, setCountView, downloadCountView;
    public ViewPager wallpaperPager;
    public LikeButton likeButton;
    public RatingBar ratingBar;
    public RelativeLayout rootLayout;
    public ImageView setAsButton, downloadButton, starButton, shareButton, favButton;
    public ApiClient apiHelper;
    public UserSession userSession;
    public WallpaperPagerAdapter wallpaperPagerAdapter;
    /**
     * position, positionType and page are overwritten from the intent in onCreate, so page's
     * initializer of 2 is replaced by the "page" extra, which defaults to 0.
     */
    public int position = 0, positionType = 0, page = 2;
    public Boolean isOver = false, notLoading = true;
    /**
     * getStringExtra returns null when an extra is absent, so colorIds can end up null. categoryId
     * stays "" unless pos_type is 3.
     */
    public String colorIds = "", categoryId = "";
    public static final int
            defaultPosition = 0;

    @Override
    public final int j() {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        // Laying the content out fullscreen lets the pager draw behind the transparent status bar.
        // The 55 top margin, which is in pixels, then pushes the toolbar below that bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        params.topMargin = 55;
        toolbar.setLayoutParams(params);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new WallpaperDetailsClickListener(this, 0));
        apiHelper = new ApiClient(this);
        userSession = new UserSession((Context) this);
        // This instance, built with a CallbackAdapter, replaces the plain client created two lines
        // above. It is the one used later by continueAction, unlockPremium and buildRequest.
        apiHelper = new ApiClient(this, new CallbackAdapter(this, 27));

        position = getIntent().getIntExtra("pos", 0);
        positionType = getIntent().getIntExtra("pos_type", 0);
        page = getIntent().getIntExtra("page", 0);
        colorIds = getIntent().getStringExtra("color_ids");
        // Position type 3 is the only case that reads a category id from the intent.
        if (positionType == 3) {
            categoryId = getIntent().getStringExtra("cid");
        }

        rootLayout = findViewById(R.id.rl);

        viewsText = findViewById(R.id.tv_details_views);
        categoryText = findViewById(R.id.tv_details_cat);
        resolutionText = findViewById(R.id.tv_details_resolution);
        sizeText = findViewById(R.id.tv_details_size);
        typeText = findViewById(R.id.tv_details_type);
        ratingBar = findViewById(R.id.rating_wall_details);
        likeButton = findViewById(R.id.details_fav);
        setAsButton = findViewById(R.id.iv_setAs);
        downloadButton = findViewById(R.id.iv_download);
        starButton = findViewById(R.id.iv_star);
        shareButton = findViewById(R.id.iv_share);
        favButton = findViewById(R.id.iv_fav);

        shareCountView = findViewById(R.id.tv_details_share);
        setCountView = findViewById(R.id.tv_details_set);
        downloadCountView = findViewById(R.id.tv_details_downloads);

        wallpaperPagerAdapter = new WallpaperPagerAdapter(this);

        wallpaperPager = findViewById(R.id.vp_wall_details);
        wallpaperPager.setAdapter(wallpaperPagerAdapter);
        // The adapter must be attached before setCurrentItem so the requested index exists. The
        // page-change handler is added afterwards, so this first jump does not reach it; the three
        // calls below handle the opening page instead.
        wallpaperPager.setCurrentItem(position);
        wallpaperPager.addOnPageChangeListener(new PageChangeHandler(this, 1));

        // This must follow setCurrentItem because showWallpaperDetails reads the pager's current
        // item rather than the position field.
        showWallpaperDetails();
        recordWallpaperAction(position, "view");
        preloadWallpaper(position);

        // Logged-in users get a like listener. Logged-out users get a plain click listener with
        // code 1 instead.
        if (userSession.isLoggedIn()) {
            likeButton.setOnLikeListener(new WallpaperRatingCallback(this));
        } else {
            likeButton.setOnClickListener(new WallpaperDetailsClickListener(this, 1));
        }
        starButton.setOnClickListener(new WallpaperDetailsClickListener(this, 2));
        setAsButton.setOnClickListener(new WallpaperDetailsClickListener(this, 3));
        downloadButton.setOnClickListener(new WallpaperDetailsClickListener(this, 4));
        shareButton.setOnClickListener(new WallpaperDetailsClickListener(this, 5));

    }

    public final void showWallpaperDetails() {
        try {
            // Everything sits in one try. An index outside the list or a count that is not an
            // integer makes the catch drop the rest of the update, so later views keep the
            // previous page's values.
            WallpaperItem wallpaperItem = AppConfig.wallpaperList.get(wallpaperPager.getCurrentItem());
            if (wallpaperItem != null) {
                String imageUrl = wallpaperItem.imageUrl;

                // An empty count is shown as 0. Otherwise the string is parsed, e.g. "1500"
                // becomes 1500, before a_2.formatCount turns it into text.
                String viewsCount = wallpaperItem.totalViews.isEmpty() ? "0" : wallpaperItem.totalViews;
                int views = Integer.parseInt(viewsCount);
                viewsText.setText(a_2.formatCount(views));

                String categoryName = wallpaperItem.categoryName;
                String subCategoryName = wallpaperItem.subCategoryName;
                // A subcategory is put in front of the category, e.g. sub "Dark" and category
                // "Abstract" display "Dark - Abstract".
                if (!subCategoryName.isEmpty()) {
                    categoryName = subCategoryName + " - " + categoryName;
                }
                categoryText.setText(categoryName);

                String resolution = wallpaperItem.resolution.isEmpty() ? "" : wallpaperItem.resolution;
                resolutionText.setText(resolution);

                String size = wallpaperItem.size.isEmpty() ? "" : wallpaperItem.size;
                sizeText.setText(size);

                String type = imageUrl.isEmpty() ? "" : imageUrl;
                // The type label comes from the image URL, not from a separate field.
                typeText.setText(a_2.imageTypeLabel(type));

                // averageRating must hold a whole-number string. An empty one gives zero stars,
                // and anything else that does not parse throws to the outer catch.
                int rating = wallpaperItem.averageRating.isEmpty() ? 0 : Integer.parseInt(wallpaperItem.averageRating);
                ratingBar.setRating(rating);

                likeButton.setLiked(wallpaperItem.liked);

                if (wallpaperItem.isPremium) {
                    // Boolean.TRUE.equals treats a null isPurchased as not purchased, so the
                    // premium badge stays visible in that case.
                    findViewById(R.id.iv_premium).setVisibility(Boolean.TRUE.equals(AppConfig.isPurchased)? View.GONE : View.VISIBLE);
                } else {
                    findViewById(R.id.iv_premium).setVisibility(View.GONE);
                }

                int shareCount = wallpaperItem.totalShare.isEmpty() ? 0 : Integer.parseInt(wallpaperItem.totalShare);
                shareCountView.setText(a_2.formatCount(shareCount));

                int setCount = wallpaperItem.totalSet.isEmpty() ? 0 : Integer.parseInt(wallpaperItem.totalSet);
                setCountView.setText(a_2.formatCount(setCount));

                int downloadCount = wallpaperItem.totalDownloads.isEmpty() ? 0 : Integer.parseInt(wallpaperItem.totalDownloads);
                downloadCountView.setText(a_2.formatCount(downloadCount));

                int colorValue = wallpaperItem.color;
                // A colour of 0, which equals Color.TRANSPARENT, means no colour has been sampled.
                // The button tints are then left as they are.
                if (colorValue != 0){
                    try {
                        setAsButton.setBackgroundTintList(ColorStateList.valueOf(colorValue));
                        downloadButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
                        starButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
                        shareButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
                        favButton.setBackgroundTintList(ColorStateList.valueOf(wallpaperItem.color));
                    } catch (Exception e) {
                        // If tinting fails, the entry's colour is cleared and the buttons are
                        // repainted white.
                        resetButtonTints(wallpaperPager.getCurrentItem());
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallpaper, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();

        } else if (itemId == R.id.item_bug) {
            if (AppConfig.wallpaperList.get(wallpaperPager.getCurrentItem()) != null) {
                // The report dialog receives the current wallpaper's id. It opens only when that
                // list entry is non-null.
                new g3_2(this).show(AppConfig.wallpaperList.get(wallpaperPager.getCurrentItem()).id);
            }

        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sticky events are delivered on registration, so a download event posted while the
        // activity was stopped is handled when it becomes visible again.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDownload(EventMessage event) {
        try {
            // The localized download string is passed so that recordWallpaperAction's download
            // branch matches it.
            String Subscribe = getString(R.string.download);
            recordWallpaperAction(wallpaperPager.getCurrentItem(), Subscribe);
            // The sticky event is removed on both paths. Without this it would be delivered again
            // on every later onStart and recorded twice.
            EventBus.getDefault().removeStickyEvent(event);
        } catch (Exception e) {
            EventBus.getDefault().removeStickyEvent(event);
            e.printStackTrace();
        }
    }

    public final void showSnackBar(String message, boolean isTransparent) {
        SnackMessage snackbar = SnackMessage.make(rootLayout, message);
        // The flag only selects the success background instead of the default one.
        int sbDrawableBg = isTransparent ? R.drawable.bg_snack_bar_success : R.drawable.bg_snack_bar;
        snackbar.view.setBackgroundResource(sbDrawableBg);
        snackbar.show();
    }

    public final void requestDownload(String wallpaperId) {
        boolean per_granted = false;
        // The permission depends on the API level: 33 and up check READ_MEDIA_IMAGES, 29 to 32
        // check READ_EXTERNAL_STORAGE, and older releases check WRITE_EXTERNAL_STORAGE. If it is
        // missing, a request with code 102 is sent and this call does nothing more.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityLauncher.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 102);
            } else {
                per_granted = true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ActivityLauncher.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
            } else {
                per_granted = true;
            }
        } else  {
            if (ActivityLauncher.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
            } else {
                per_granted = true;
            }
        }
        if (per_granted) {
            // The premium flag is read from the pager's current item, not from wallpaperId. A
            // purchase skips all gating. Otherwise a non-zero credit balance is spent and the
            // remaining balance is toasted, and with no credits unlockPremium is called with a
            // WallpaperLikeCallback.
            if (AppConfig.wallpaperList.get(wallpaperPager.getCurrentItem()).isPremium) {
                if (!Boolean.TRUE.equals(AppConfig.isPurchased)) {
                    if (userSession.getCredits() != 0) {
                        userSession.useCredit();
                        apiHelper.continueAction(0, wallpaperId);
                        Toast.makeText(this, "Your Total Credit (" + userSession.getCredits() +")", Toast.LENGTH_SHORT).show();
                    } else {
                        apiHelper.unlockPremium(wallpaperId, new WallpaperLikeCallback(this));
                    }
                } else {
                    apiHelper.continueAction(0, wallpaperId);
                }
            } else {
                apiHelper.continueAction(0, wallpaperId);
            }
        }
    }

    public final void recordWallpaperAction(int position, String type) {
        try {
            // With no network nothing is queued; a snackbar reports the error instead.
            if (apiHelper.isNetworkAvailable()) {
                boolean recordWallpaperAction = false;
                RequestParams parameters = null;
                // Only "view" is compared as a literal. The other branches compare against
                // localized strings, so callers must pass getString of download, share or
                // set_wallpaper. Each branch builds a "single_wallpaper" request with the
                // wallpaper id, the decrypted "uid" from the "setting_app" preferences and a fixed
                // action word.
                if (type.equals("view")) {
                    recordWallpaperAction = true;
                    Encryption encryption = new Encryption(this);
                    SharedPreferences sharedPreferences = getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    parameters = apiHelper.buildRequest("single_wallpaper", 0,
                            AppConfig.wallpaperList.get(position).id, "", "", "", encryption.decrypt(
                                    sharedPreferences.getString("uid", "")),
                            "", "", "", "", "", "", "view", null
                    );
                } else if (type.equals(getString(R.string.download))) {
                    recordWallpaperAction = true;
                    Encryption encryption = new Encryption(this);
                    SharedPreferences sharedPreferences = getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    parameters = apiHelper.buildRequest("single_wallpaper", 0,
                            AppConfig.wallpaperList.get(position).id, "", "", "", encryption.decrypt(
                                    sharedPreferences.getString("uid", "")),
                            "", "", "", "", "", "", "download", null
                    );
                } else if (type.equals(getString(R.string.share))) {
                    recordWallpaperAction = true;
                    Encryption encryption = new Encryption(this);
                    SharedPreferences sharedPreferences = getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    parameters = apiHelper.buildRequest("single_wallpaper", 0,
                            AppConfig.wallpaperList.get(position).id, "", "", "", encryption.decrypt(
                                    sharedPreferences.getString("uid", "")),
                            "", "", "", "", "", "", "share", null
                    );
                } else if (type.equals(getString(R.string.set_wallpaper))) {
                    recordWallpaperAction = true;
                    Encryption encryption = new Encryption(this);
                    SharedPreferences sharedPreferences = getSharedPreferences("setting_app", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    parameters = apiHelper.buildRequest("single_wallpaper", 0,
                            AppConfig.wallpaperList.get(position).id, "", "", "", encryption.decrypt(
                                    sharedPreferences.getString("uid", "")),
                            "", "", "", "", "", "", "set_wallpaper", null
                    );
                }
                // The task is built even when no branch matched, with null parameters. It runs
                // only when recordWallpaperAction is true, so an unknown type sends nothing.
                MediaTask mediaTask = new MediaTask(new x_2((Object) WallpaperDetailsActivity.this, (Object) type, position, 9), parameters);
                if (recordWallpaperAction) {
                    mediaTask.execute();
                }

            } else {
                showSnackBar(getString(R.string.err_internet_not_connected), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void resetButtonTints(int position) {
        try {
            // Storing TRANSPARENT (0) makes showWallpaperDetails skip tinting for this entry. It
            // also makes preloadWallpaper fetch a sample for it again.
            AppConfig.wallpaperList.get(position).color = Color.TRANSPARENT;
            // A call for a page other than the visible one updates only the list entry and leaves
            // the visible buttons untouched.
            if(position == wallpaperPager.getCurrentItem()){
                setAsButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
                downloadButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
                starButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
                shareButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
                favButton.setBackgroundTintList(ColorStateList.valueOf(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void preloadWallpaper(int position) {
        // Fetches only when no colour is cached. A 200x200 center crop keeps the decode small.
        // The lookup is inside the try: after a restart the shared list can be empty.
        try {
            if(AppConfig.wallpaperList.get(position).color == 0) {
                Picasso.get().
                        load(AppConfig.wallpaperList.get(position).imageUrl).
                        centerCrop().
                        resize(200, 200).
                        into(new WallpaperBitmapTarget(this, position));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Being static, this takes the activity explicitly. A logged-out user is sent to openLogin,
     * and no network gives the error snackbar. Otherwise a "favorite_post" request for the current
     * wallpaper is sent with userSession.getUserId, unlike the decrypted preference id used in
     * recordWallpaperAction. Its result goes to a WallpaperLikeCallback under code 2.
     */
    public static void toggleFavorite(WallpaperDetailsActivity activity) {
        if (activity.userSession.isLoggedIn()) {
            if (activity.apiHelper.isNetworkAvailable()) {
                new ApiTask(new WallpaperLikeCallback(activity),
                        activity.apiHelper.buildRequest("favorite_post", 0,
                                AppConfig.wallpaperList.get(activity.wallpaperPager.getCurrentItem()).id,
                                "", "", "", activity.userSession.getUserId(), "",
                                "", "", "", "", "",
                                "wallpaper", null
                        ), 2
                ).execute();
            } else {
                activity.showSnackBar(activity.getString(R.string.err_internet_not_connected), false);
            }
        } else {
            activity.apiHelper.openLogin();
        }
    }


}
