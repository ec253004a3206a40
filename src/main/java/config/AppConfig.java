/*
 * Holds the app's global settings as static fields. Defaults are set here, the startup reply
 * writes its values over them, and LocalDatabase copies a subset to and from storage for offline
 * starts. Screens read and write the fields directly, and nothing here synchronises them. The
 * Boolean fields hold boxed values that screens unbox, so each starts as Boolean.FALSE rather than
 * null. The shared lists are final, so every screen holds the same list objects, and their
 * contents are changed in place rather than the lists being swapped.
 */
package config;

import android.net.Uri;

import java.util.ArrayList;

import app.items.WallpaperItem;
import items.WallpaperColor;

/**
 * The app's static settings (from "app_details", see StartupTask) and shared state.
 */
public class AppConfig {

	/** The backend URL (multipart POST of method_name, page, s1..s12, image); tests may change it. */
	public static String baseUrl = "http://127.0.0.1:8080/api.php";

	/** Where the launcher's licence check posts (ApiTask, offline launch path). */
	public static String licenceUrl = "http://127.0.0.1:8080/licence.php";

	/** The app's version code; an "upgrade" dialog shows only for another upgradeVersion. */
	public static final int VERSION_CODE = 9;

	// ---- Ads -------------------------------------------------------------------------------

	/** Master switch for the app-open ad (MyApplication); set from the settings reply. */
	public static boolean ADS_ENABLE = false;
	/** Set once the app-open ad has been shown in this process, so it is not shown again. */
	public static boolean ADS_SHOWN = false;
	/** Whether the home feed gets a banner row. */
	public static boolean showAds = false;
	/** The ad network the screens load from: "admob", "meta", "startapp", "wortise" or "applovin". */
	public static String adNetwork = "admob";
	/** AdMob native unit id. */
	public static String nativeAdUnitId = "";
	/** Wortise native unit id. */
	public static String wortiseNativeAdId = "";
	/** AppLovin MAX native unit id. */
	public static String applovinNativeAdId = "";
	/** AdMob interstitial, banner, rewarded and app-open unit ids. */
	public static String interstitialAdId = "", bannerAdId = "", rewardedAdId = "", appOpenAdId = "";
	/** Every how many item clicks an interstitial is offered (ApiClient's click gate). */
	public static int interstitialClicks = 3;
	/** Credits a watched rewarded ad adds to the user's premium credit. */
	public static int rewardCredit = 1;

	// ---- Purchase ---------------------------------------------------------------------------

	/** The premium purchase; never null, as screens unbox it. Only a confirmed purchase sets it. */
	public static Boolean isPurchased = Boolean.FALSE;
	/** The same test under the name WallpaperHorizontalAdapter reads. */
	public static Boolean isPremiumUser = Boolean.FALSE;
	/** The same test under the name WallpaperAdapter reads. */
	public static Boolean showPreview = Boolean.FALSE;

	// ---- Launch settings --------------------------------------------------------------------

	/** A newer version is required; with upgradeVersion != VERSION_CODE the launcher stops. */
	public static Boolean upgradeRequired = Boolean.FALSE;
	/**
	 * Defaults to VERSION_CODE so that, until a reply says otherwise, the launcher's comparison
	 * with VERSION_CODE finds no difference, even when upgradeRequired is set.
	 */
	public static int upgradeVersion = VERSION_CODE;
	/** Store link the upgrade dialog opens. */
	public static String appLink = "";
	/** The backend is in maintenance: the launcher shows the maintenance screen. */
	public static Boolean maintenanceMode = Boolean.FALSE;
	/** The texts the upgrade and maintenance screen shows; empty means the app's own text. */
	public static String upgradeMessage = "";
	/**
	 * Neither message is among the settings LocalDatabase saves, so after an offline start in a
	 * new process both stay empty and the app's own texts are shown.
	 */
	public static String maintenanceMessage = "";
	/** A first launch must sign in before the main screen. */
	public static Boolean loginRequired = Boolean.FALSE;
	/** Whether the sign-in screen offers Google sign-in. */
	public static Boolean googleLoginEnabled = Boolean.FALSE;

	// ---- Grid -------------------------------------------------------------------------------

	/** Columns of the wallpaper grids; the screens round an odd count up. */
	public static int gridColumns = 2;

	// ---- Flags between screens --------------------------------------------------------------

	/** Set by the profile edit result, cleared by ProfileActivity when it reloads. */
	public static Boolean profileUpdated = Boolean.FALSE;
	/** Set when the theme changed in the settings screen; MainActivity recreates itself and clears it. */
	public static Boolean themeChanged = Boolean.FALSE;

	/** The file MediaTask saved for "set as wallpaper", which the crop screen loads. */
	public static Uri sharedUri;

	// ---- Shared lists -----------------------------------------------------------------------

	/** The wallpapers the detail pager pages through, filled by the list screen that opens it. */
	public static final ArrayList<WallpaperItem> wallpaperList = new ArrayList<>();

	/** The GIFs the GIF detail pager pages through. */
	public static final ArrayList<WallpaperItem> gifItems = new ArrayList<>();

	/** The colour filter chips, filled from the home feed reply. */
	public static final ArrayList<WallpaperColor> colorList = new ArrayList<>();
}
