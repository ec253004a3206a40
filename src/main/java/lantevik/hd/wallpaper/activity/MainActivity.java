/*
 * Runs the app's main screen: a navigation drawer, five nav toggles and a fragment container that
 * starts on the dashboard. Drawer selections go through showFragment, which clears the back stack
 * and shows the chosen fragment under a title tag, and through setSelectedNavItem, which lights at
 * most one toggle by index 0 to 4. onBackPressed reads the tag of a stacked fragment to restore
 * the checked drawer item, toggle and title. When the stack is empty, it shows the exit dialog,
 * waiting first for reviewManager's task if the review request from onCreate succeeded. onResume
 * refreshes the login-dependent menu items and recreates the activity after a theme change.
 */
package lantevik.hd.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.ToggleView;

import app.compat.ActivityLauncher;
import config.AppConfig;
import app.consent.ConsentHelper;
import app.consent.ConsentUpdateListener;
import database.LocalDatabase;
import app.dispatch3.CallbackDispatcher;
import app.wallpaper.dashboard.DashboardFragment;
import app.wallpaper.favourite.FavouriteFragment;
import app.wallpaper.ui.CategoryFragment;
import app.wallpaper.ui.LatestFragment;
import app.wallpaper.ui.MostViewedFragment;
import app.listeners.IntPair;
import app.listeners.MainNavClickListener;
import app.push.PermissionCallback;
import push.OneSignalHolder;
import app.review.ServiceConnector;
import app.reviewcodes.ReviewErrorCodes;
import app.tasks.InitialLoadTask;
import app.text.TextJoiner;
import app.utils.ApiClient;
import app.utils.UserSession;

import com.ad.africandresses.R;
import com.bumptech.glide.d_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.c_2;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Network helper used for the connectivity check at startup and for login from the drawer.
     */
    public ApiClient api;
    /**
     * Local store that onCreate reads from when offline and onDestroy closes.
     */
    public LocalDatabase loader;
    /**
     * Supplies login state and the isSubscribed preference to updateMenuItems.
     */
    public UserSession userSession;

    /**
     * Captured in onCreate before any showFragment call; onBackPressed also reads it.
     */
    public FragmentManager fragmentManager;
    public NavigationView navigationView;

    /**
     * Drawer menu items looked up in onCreate; updateMenuItems skips the whole login block while
     * loginItem is null.
     */
    public MenuItem loginItem;
    public MenuItem profileItem;
    public MenuItem animationItem;
    public MenuItem subscriptionItem;

    /**
     * Nav toggles in setSelectedNavItem order: index 0 home, 1 latest, 2 most viewed, 3
     * categories, 4 favourite.
     */
    public ToggleView navHomeToggle, navLatestToggle, navMostToggle, navCategoryToggle, navFavouriteToggle;

    /**
     * Stays null until the review request started in onCreate succeeds, and is set back to null if
     * it fails; onBackPressed goes straight to the exit dialog while it is null.
     */
    public ReviewInfo reviewInfo;
    public c_2 reviewManager;

    /**
     * Returns the main activity layout id.
     */
    @Override
    public final int j() {
        return R.layout.activity_main;
    }

    /**
     * The drawer's items. The five lists show their fragment unless its toggle is already active,
     * and mark their toggle either way; the other items open their screens, and login opens the
     * sign-in prompt. Every item closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.nav_home) {
            // Skipping showFragment when the toggle is already active keeps the shown fragment
            // from being rebuilt; setSelectedNavItem still runs, so the toggles match the drawer.
            if (!navHomeToggle.isActive()) {
                showFragment(new DashboardFragment(), getString(R.string.dashboard), fragmentManager);
            }
            setSelectedNavItem(0);
        } else if (id == R.id.nav_latest) {
            if (!navLatestToggle.isActive()) {
                showFragment(new LatestFragment(), getString(R.string.latest), fragmentManager);
            }
            setSelectedNavItem(1);
        } else if (id == R.id.nav_most) {
            if (!navMostToggle.isActive()) {
                showFragment(new MostViewedFragment(), getString(R.string.trending), fragmentManager);
            }
            setSelectedNavItem(2);
        } else if (id == R.id.nav_category) {
            if (!navCategoryToggle.isActive()) {
                showFragment(new CategoryFragment(), getString(R.string.categories), fragmentManager);
            }
            setSelectedNavItem(3);
        } else if (id == R.id.nav_favourite) {
            if (!navFavouriteToggle.isActive()) {
                showFragment(new FavouriteFragment(), getString(R.string.favourite), fragmentManager);
            }
            setSelectedNavItem(4);
        } else if (id == R.id.nav_animation) {
            startActivity(new Intent(this, GIFActivity.class));
        } else if (id == R.id.nav_subscription) {
            startActivity(new Intent(this, BillingSubscribeActivity.class));
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.nav_login) {
            // Only starts login through ApiClient; the item's title and icon are switched by
            // updateMenuItems on the next onResume.
            api.login();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
        return true;
    }

    /**
     * Activates the toggle at index and deactivates the other four; an active toggle gets empty
     * badge text and an inactive one gets null. For example, index 2 leaves only navMostToggle
     * active. Index 5, which onBackPressed passes for the search tag, and any value outside 0 to 4
     * leave all five inactive. The isActive guards skip toggles that are already in the wanted
     * state.
     */
    public final void setSelectedNavItem(int index) {
        if (index == 0) {
            if (!navHomeToggle.isActive()) {
                navHomeToggle.activate();
                navHomeToggle.setBadgeText("");
            }
        } else {
            if (navHomeToggle.isActive()) {
                navHomeToggle.deactivate();
                navHomeToggle.setBadgeText(null);
            }
        }

        if (index == 1) {
            if (!navLatestToggle.isActive()) {
                navLatestToggle.activate();
                navLatestToggle.setBadgeText("");
            }
        } else {
            if (navLatestToggle.isActive()) {
                navLatestToggle.deactivate();
                navLatestToggle.setBadgeText(null);
            }
        }

        if (index == 2) {
            if (!navMostToggle.isActive()) {
                navMostToggle.activate();
                navMostToggle.setBadgeText("");
            }
        } else {
            if (navMostToggle.isActive()) {
                navMostToggle.deactivate();
                navMostToggle.setBadgeText(null);
            }
        }

        if (index == 3) {
            if (!navCategoryToggle.isActive()) {
                navCategoryToggle.activate();
                navCategoryToggle.setBadgeText("");
            }
        } else {
            if (navCategoryToggle.isActive()) {
                navCategoryToggle.deactivate();
                navCategoryToggle.setBadgeText(null);
            }
        }

        if (index == 4) {
            if (!navFavouriteToggle.isActive()) {
                navFavouriteToggle.activate();
                navFavouriteToggle.setBadgeText("");
            }
        } else {
            if (navFavouriteToggle.isActive()) {
                navFavouriteToggle.deactivate();
                navFavouriteToggle.setBadgeText(null);
            }
        }

        if (index == 5) {
            if (navHomeToggle.isActive()) {
                navHomeToggle.deactivate();
                navHomeToggle.setBadgeText(null);
            }

            if (navLatestToggle.isActive()) {
                navLatestToggle.deactivate();
                navLatestToggle.setBadgeText(null);
            }

            if (navMostToggle.isActive()) {
                navMostToggle.deactivate();
                navMostToggle.setBadgeText(null);
            }

            if (navCategoryToggle.isActive()) {
                navCategoryToggle.deactivate();
                navCategoryToggle.setBadgeText(null);
            }

            if (navFavouriteToggle.isActive()) {
                navFavouriteToggle.deactivate();
                navFavouriteToggle.setBadgeText(null);
            }
        }
    }

    /**
     * Toggle index that onBackPressed's tag map gives the dashboard and home tags.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Subscription shows unless the user is logged in and the isSubscribed preference is true;
     * profile shows only when logged in, and the login item switches its title and icon between
     * logout and login.
     */
    public final void updateMenuItems() {
        // A non-null loginItem is taken to mean that profileItem and subscriptionItem were found
        // too, since they are used without their own checks.
        if (loginItem != null) {
            // Set visible first, so logging out or the preference turning false brings the item
            // back.
            subscriptionItem.setVisible(true);
            if (userSession.isLoggedIn()) {
                profileItem.setVisible(true);
                loginItem.setTitle(getResources().getString(R.string.logout));
                loginItem.setIcon(ActivityLauncher.getDrawable(this, R.drawable.ic_logout));
                if (((SharedPreferences) userSession.prefs).getBoolean("isSubscribed", false)) {
                    subscriptionItem.setVisible(false);
                }
            } else {
                profileItem.setVisible(false);
                loginItem.setTitle(getResources().getString(R.string.login));
                loginItem.setIcon(ActivityLauncher.getDrawable(this, R.drawable.ic_login));
            }
        }

        // The condition is constant true, so the item is shown whenever it exists.
        if (animationItem != null) {
            animationItem.setVisible(Boolean.TRUE.equals(Boolean.TRUE));
        }
    }

    /**
     * Clears the back stack, then puts the fragment into R.id.fragment under tag s. Other
     * fragments are added over a hidden one and pushed under s, so back returns below them. The
     * dashboard replaces the container and is not stacked, which leaves the stack empty.
     * onBackPressed looks the tag up in its title map; a tag missing from that map gets the title
     * but no nav highlight.
     */
    public final void showFragment(final Fragment fragment, final String s, FragmentManager fragmentManager) {
        // popBackStack only queues a pop, so the count does not fall during the loop; each
        // existing entry gets one queued pop, for example 2 entries queue 2 pops.
        for(int c = 0; c < fragmentManager.getBackStackEntryCount() ; c++){
            fragmentManager.popBackStack();
        }
        BackStackRecord ft = new BackStackRecord(fragmentManager);
        // Plays the standard fragment-open transition.
        ft.mTransition = BackStackRecord.TRANSIT_FRAGMENT_OPEN;
        if (!s.equals(getString(R.string.dashboard))) {
            // Hides the store's fragment at the index equal to the back-stack count, read before
            // the queued pops run.
            ft.hide(fragmentManager.mFragmentStore.getFragments().get(fragmentManager.getBackStackEntryCount()));
            // Operation 1 adds the fragment beside the existing ones; the back-stack entry lets
            // back undo both the add and the hide.
            ft.doAddOp(R.id.fragment, fragment, s, 1);
            ft.addToBackStack(s);
        } else {
            // Operation 2 replaces whatever the container holds with the dashboard.
            ft.doAddOp(R.id.fragment, fragment, s, 2);
        }
        // Commits without allowing state loss.
        ft.commitInternal(false);
        // The title becomes the tag; this is skipped when getSupportActionBar() returns null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(s);
        }
    }

    /**
     * Back is handled in three tiers. First, an open start drawer is closed. Next, a non-empty
     * stack has its nav highlight and title restored before the default back handling. Otherwise
     * the review flow runs, if review info was obtained.
     */
    @Override
    public final void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        View startDrawer = drawer.findDrawerWithGravity(Gravity.START);
        // Only the START drawer is checked; when it is open, the press just closes it.
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            drawer.closeDrawers();
        } else if (fragmentManager.getBackStackEntryCount() != 0) {
            // Tag of the store's fragment at index count minus 1; with one stacked entry, that is
            // index 0.
            String tag = fragmentManager.mFragmentStore.getFragments().get(fragmentManager.getBackStackEntryCount() - 1).getTag();
            if (tag != null) {
                // Maps each known tag to the drawer item to check and the toggle index; dashboard
                // and nav_home both give home and 0, while search checks home but passes 5, so no
                // toggle stays lit.
                HashMap<String, IntPair> map = new HashMap<>();
                map.put(getString(R.string.dashboard), new IntPair(R.id.nav_home, DEFAULT_INT));
                map.put(getString(R.string.nav_home), new IntPair(R.id.nav_home, DEFAULT_INT));
                map.put(getString(R.string.latest), new IntPair(R.id.nav_latest, 1));
                map.put(getString(R.string.trending), new IntPair(R.id.nav_most, 2));
                map.put(getString(R.string.categories), new IntPair(R.id.nav_category, 3));
                map.put(getString(R.string.favourite), new IntPair(R.id.nav_favourite, 4));
                map.put(getString(R.string.search), new IntPair(R.id.nav_home, 5));
                IntPair pair = map.get(tag);
                // A tag missing from the map leaves the drawer check and the toggles unchanged.
                if (pair != null) {
                    navigationView.setCheckedItem(pair.first);
                    setSelectedNavItem(pair.second);
                }
            }
            if (getSupportActionBar() != null) {
                // The dashboard tag is shown as the nav_home title; any other tag, null included,
                // becomes the title as it is.
                getSupportActionBar().setTitle(Objects.equals(tag, getString(R.string.dashboard)) ? getString(R.string.nav_home) : tag);
            }
            // The default handling then pops the top entry.
            super.onBackPressed();
        } else {
            // With nothing stacked, the exit dialog waits for the task from reviewManager.a to
            // finish, whether it succeeds or fails, or opens at once when there is no review info.
            if (reviewInfo != null) {
                Task flow = reviewManager.a(
                        MainActivity.this,
                        reviewInfo
                );
                flow.addOnCompleteListener(task -> d_2.showExitDialog(MainActivity.this));
            } else {
                d_2.showExitDialog(this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because the showFragment call at the end of onCreate uses this field.
        fragmentManager = getSupportFragmentManager();

        // Built before updateMenuItems and the startup load below, which read them.
        api = new ApiClient(this);
        loader = new LocalDatabase(this);
        userSession = new UserSession((Context) this);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                MainActivity.this, drawer, toolbar);

        // replace the drawer indicator with the custom menu icon
        if (toggle.mDrawerIndicatorEnabled) {
            // Applies the current up indicator and turns the drawer indicator off, so the custom
            // icon set next is what the toolbar shows.
            toggle.setActionBarUpIndicator(toggle.mHomeAsUpIndicator, 0);
            toggle.mDrawerIndicatorEnabled = false;
        }
        Drawable menuIcon = toggle.mDrawerLayout.getResources().getDrawable(R.drawable.ic_menu_white);
        // Falls back to the theme's up indicator when the menu drawable is null.
        if (menuIcon == null) {
            toggle.mHomeAsUpIndicator = toggle.mActivityImpl.getThemeUpIndicator();
        } else {
            toggle.mHomeAsUpIndicator = menuIcon;
        }
        // Always true here, because the indicator was turned off above, so the new icon is
        // applied.
        if (!toggle.mDrawerIndicatorEnabled) {
            toggle.setActionBarUpIndicator(toggle.mHomeAsUpIndicator, 0);
        }
        toggle.mToolbarNavigationClickListener = new com.applovin.mediation.nativeAds.a_2(drawer, 12);
        // Lets the toggle follow the drawer's slide and open or close events.
        drawer.addDrawerListener(toggle);

        // sync the toggle with the current drawer state
        DrawerLayout toggleDrawer = toggle.mDrawerLayout;
        View drawerView = toggleDrawer.findDrawerWithGravity(Gravity.START);
        if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
            // Position 1 is fully open and 0 fully closed.
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        if (toggle.mDrawerIndicatorEnabled) {
            View currentDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
            int descriptionRes = (currentDrawer != null && DrawerLayout.isDrawerOpen(currentDrawer)) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
            toggle.setActionBarUpIndicator(toggle.mSlider, descriptionRes);
        }

        // The nav icon is tinted white in theme mode and black otherwise. requireNonNull throws if
        // the toolbar has no navigation icon, so this step must stay after the toggle setup that
        // sets one.
        if (Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())) {
            Drawable navigationIcon = toolbar.getNavigationIcon();
            Objects.requireNonNull(navigationIcon);
            navigationIcon.setColorFilter(ActivityLauncher.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        } else {
            Drawable navigationIcon = toolbar.getNavigationIcon();
            Objects.requireNonNull(navigationIcon);
            navigationIcon.setColorFilter(ActivityLauncher.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP);
        }

        navigationView.setNavigationItemSelectedListener(MainActivity.this);

        Menu menu = navigationView.getMenu();
        // These lookups must come before updateMenuItems, which skips its login block while
        // loginItem is null.
        loginItem = menu.findItem(R.id.nav_login);
        profileItem = menu.findItem(R.id.nav_profile);
        animationItem = menu.findItem(R.id.nav_animation);
        subscriptionItem = menu.findItem(R.id.nav_subscription);

        // request the user's consent information
        ConsentHelper consentHelper = new ConsentHelper();
        consentHelper.activity = this;
        consentHelper.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Refreshes consent status, not tagged as under the age of consent; ConsentUpdateListener
        // gets the result and form errors are ignored.
        consentHelper.consentInformation.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                new ConsentUpdateListener(consentHelper),
                formError -> { });

        updateMenuItems();

        // Online, the startup data is fetched with a callback that ignores the result; offline,
        // the local store is loaded instead, and any failure is logged rather than thrown.
        if (api.isNetworkAvailable()) {
            new InitialLoadTask(MainActivity.this,
                    jsonObject -> {
                        // do nothing
                    }).execute();
        } else {
            try {
                loader.loadOfflineData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The review service gets the application context, or this activity when that is null.
        Context context = getApplicationContext();

        if (context ==  null) {
            context = this;
        }

        // request the in-app review flow
        reviewManager = new c_2(new com.google.android.play.core.review.f_2(context));
        com.google.android.play.core.review.f_2 reviewService = reviewManager.a;
        com.android.billingclient.api.q_2 reviewLogger = com.google.android.play.core.review.f_2.c;
        reviewLogger.a("requestInAppReview (%s)", reviewService.b);
        Task<ReviewInfo> request;
        // A null connector takes the path that logs that the Play Store app is unavailable. The
        // request then becomes an already-failed task with status -1 and a message holding the
        // ReviewErrorCodes name for -1, or a blank name if -1 is not listed.
        if (reviewService.a == null) {
            Object[] noArgs = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        com.android.billingclient.api.q_2.b(reviewLogger.c,
                        "Play Store app is either not installed or not the official version", noArgs));
            }
            Integer errorCode = -1;
            HashMap errorNames = ReviewErrorCodes.names;
            String message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(errorCode) ? ""
                    : TextJoiner.concat((String) errorNames.get(errorCode),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    ReviewErrorCodes.anchors.get(errorCode), ")"));
            request = Tasks.forException(new com.google.android.play.core.review.a_2(new Status(-1, message)));
        } else {
            // Otherwise a completion source is queued on the connector under its lock, with a
            // CallbackDispatcher on its task. A runnable posted to the connector's handler then
            // runs the request, and request becomes the source's task.
            TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
            ServiceConnector connector = reviewService.a;
            com.google.android.play.core.review.d_2 requestRunnable = new com.google.android.play.core.review.d_2(
                    reviewService, source, source, 0);
            synchronized (connector.lock) {
                connector.pendingSources.add(source);
                source.getTask().addOnCompleteListener(new CallbackDispatcher(25, connector, source));
            }
            synchronized (connector.lock) {
                // getAndIncrement counts requests; when the earlier count was above 0, the only
                // extra step is a debug log saying the service is already connected.
                if (connector.bindCount.getAndIncrement() > 0) {
                    com.android.billingclient.api.q_2 connectorLogger = connector.logger;
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore",
                                com.android.billingclient.api.q_2.b(connectorLogger.c, "Already connected to the service.", noArgs));
                    }
                }
            }
            connector.getHandler().post(new com.google.android.play.core.review.d_2(connector, source,
                    requestRunnable, 1));
            request = source.getTask();
        }
        // Both paths end here: success stores the ReviewInfo and failure sets null, which
        // onBackPressed checks.
        request.addOnCompleteListener(task -> MainActivity.this.reviewInfo = task.isSuccessful() ? task.getResult() : null);

        navHomeToggle = findViewById(R.id.tv_nav_home);
        // Only the home toggle gets empty badge text at startup; the other toggles keep their
        // state from the layout.
        navHomeToggle.setBadgeText("");
        navLatestToggle = findViewById(R.id.tv_nav_latest);
        navMostToggle = findViewById(R.id.tv_nav_most);
        navCategoryToggle = findViewById(R.id.tv_nav_category);
        navFavouriteToggle = findViewById(R.id.tv_nav_favourite);
        // on click functionality
        navHomeToggle.setOnClickListener(new MainNavClickListener(this, 0));
        navLatestToggle.setOnClickListener(new MainNavClickListener(this, 1));
        navMostToggle.setOnClickListener(new MainNavClickListener(this, 2));
        navCategoryToggle.setOnClickListener(new MainNavClickListener(this, 3));
        navFavouriteToggle.setOnClickListener(new MainNavClickListener(this, 4));

        // The dashboard is the start screen. Because it replaces the container rather than being
        // stacked, the back stack stays empty and back leads to the exit path.
        showFragment(new DashboardFragment(), getResources().getString(R.string.dashboard), fragmentManager);
        navigationView.setCheckedItem(R.id.nav_home);

        // Asks for notification permission through OneSignal with a PermissionCallback, after the
        // rest of the screen is set up.
        OneSignalHolder.oneSignal.getValue().getNotifications().requestPermission(false, new PermissionCallback());
    }

    @Override
    public final void onDestroy() {
        // The local store is closed first; a failure is only logged, so super.onDestroy still
        // runs.
        try {
            loader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Runs on every return to this screen, so a login or logout done elsewhere shows in the
        // drawer.
        updateMenuItems();
        if (Boolean.TRUE.equals(AppConfig.themeChanged)) {
            // The flag is cleared before recreate, so onResume in the recreated activity does not
            // recreate it again.
            AppConfig.themeChanged = false;
            recreate();
        }
        super.onResume();
    }
}
