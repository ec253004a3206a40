package config;

import android.net.Uri;

import java.util.ArrayList;

import app.items.WallpaperItem;
import items.WallpaperColor;

/**
 * The app's static settings (from "app_details", see StartupTask) and shared state. A list read
 * under several names is one list object; StartupTask writes every name of a setting together.
 * state.AppState, storage.AppCache and config.AppSettings extend this class, so their names are
 * these same fields.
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
	/** AdMob native unit id (DataLoadTask, TaggedDispatcher call it nativeAdUnitId). */
	public static String nativeAdUnitId = "";
	/** Same id as nativeAdUnitId, under the name WallpaperNativeAdAdapter reads. */
	public static String admobNativeId = "";
	/** Wortise native unit id (MixedAdapter, WallpaperAdapter). */
	public static String wortiseNativeAdId = "";
	/** Same id as wortiseNativeAdId, under the name WallpaperNativeAdAdapter reads. */
	public static String wortiseNativeId = "";
	/** AppLovin MAX native unit id (WallpaperAdapter). */
	public static String applovinNativeAdId = "";
	/** Same id as applovinNativeAdId, under the name WallpaperNativeAdAdapter reads. */
	public static String applovinNativeId = "";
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
	public static int upgradeVersion = VERSION_CODE;
	/** Store link the upgrade dialog opens (AppSettings.appLink). */
	public static String appLink = "";
	/** The backend is in maintenance: the launcher shows the maintenance screen. */
	public static Boolean maintenanceMode = Boolean.FALSE;
	/** The texts the upgrade and maintenance screen shows; empty means the app's own text. */
	public static String upgradeMessage = "";
	public static String maintenanceMessage = "";
	/** A first launch must sign in before the main screen. */
	public static Boolean loginRequired = Boolean.FALSE;
	/** Whether the sign-in screen offers Google sign-in. */
	public static Boolean googleLoginEnabled = Boolean.FALSE;
	/** Read by the tasks before each request and otherwise unused. */
	public static Boolean isEnabled = Boolean.TRUE;
	public static Boolean enabled = Boolean.TRUE;

	// ---- Grid -------------------------------------------------------------------------------

	/** Columns of the wallpaper grids; the screens round an odd count up. Four names, one value. */
	public static int gridColumns = 2;
	public static int columns = 2;
	public static int columnCount = 2;
	public static int defaultSpan = 2;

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
	/** The same list under the names other screens use. */
	public static final ArrayList<WallpaperItem> wallpaperItems = wallpaperList;
	public static final ArrayList<WallpaperItem> wallpapers = wallpaperList;

	/** The GIFs the GIF detail pager pages through. */
	public static final ArrayList<WallpaperItem> gifItems = new ArrayList<>();
	/** The same list under the names other code uses (AppCache.gifList reaches gifList). */
	public static final ArrayList<WallpaperItem> gifList = gifItems;
	public static final ArrayList<WallpaperItem> gifs = gifItems;
	public static final ArrayList<WallpaperItem> detailItems = gifItems;

	/** The colour filter chips, filled from the home feed reply. */
	public static final ArrayList<WallpaperColor> wallpaperColors = new ArrayList<>();
	/** The same list under the names the list screens use. */
	public static final ArrayList<WallpaperColor> colorList = wallpaperColors;
	public static final ArrayList<WallpaperColor> colors = wallpaperColors;
}
