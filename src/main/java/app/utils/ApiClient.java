/*
 * Wraps one Context, and optionally one tap listener, to serve screens with connectivity checks,
 * request building, sign-in navigation, ad gating and image saving. Every ad method goes through
 * isEnabled, which reads AppConfig's settings and the shared preferences. The gated tap methods
 * cast listener to the interface they call, so they fail on a client built without the matching
 * listener. postAction hands an item's URL and a file name to MediaTask. The interstitial counter
 * is static, so its cadence spans every client in the process.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ad.africandresses.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.function.Consumer;

import app.interfaces.ItemClickListener;
import app.items.WallpaperItem;
import app.listeners.GifLikeCallback;
import app.listeners.WallpaperLikeCallback;
import app.network.RequestParams;
import app.tasks.MediaTask;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.SignInActivity;
import options.OptionListener;

/**
 * The screens' helper for the network, the backend requests, sign-in and ads. Every screen makes
 * its own, passing itself as the context and, where taps go through an ad gate, the listener
 * the gate hands the tap on to.
 */
public class ApiClient {

	/** The screen (or application) this client works for. */
	public final Context context;
	/** Who receives taps after an ad gate: an ItemClickListener or an OptionListener. */
	public final Object listener;

	/** Taps through the interstitial gate in this process, counted across screens. */
	private static int gateCount = 0;

	public ApiClient(Context context) {
		this(context, null);
	}

	/**
	 * listener may be null; handleItemClick and continueAction then must not be called, and
	 * shouldNotify reports false.
	 */
	public ApiClient(Context context, Object listener) {
		this.context = context;
		this.listener = listener;
	}

	// ---- Network ----------------------------------------------------------------------------

	/** Whether a network connection is up (ConnectivityManager's active network). */
	public boolean isNetworkAvailable() {
		// getActiveNetworkInfo returns null when there is no network, which counts as offline.
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	// ---- Requests ---------------------------------------------------------------------------

	/**
	 * Builds one backend request: the method name, the page (1-based for lists, 0 otherwise), the
	 * twelve text slots s1..s12 and an optional image file. The sender posts them as
	 * method_name, page, s1..s12 and image.
	 */
	public RequestParams buildRequest(String method, int page, String s1, String s2, String s3, String s4, String s5, String s6,
			String s7, String s8, String s9, String s10, String s11, String s12, File file) {
		// The slots go into the array in order, so s1 is index 0 and s5, the user-id slot the
		// tasks fill, is index 4.
		return new RequestParams(method, page, new String[]{s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12}, file);
	}

	/** {@link #buildRequest}, under the launcher's and detail screens' name. */
	// ---- Sign-in ----------------------------------------------------------------------------

	/**
	 * Opens the sign-in screen for a guest who tried something that needs an account. The extra
	 * from="app" makes the sign-in screen close itself after a login, returning here.
	 */
	public void openLogin() {
		Intent intent = new Intent(context, SignInActivity.class);
		intent.putExtra("from", "app");
		// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; from an
		// Activity the new screen joins the current task, so back returns here.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * The drawer's login/logout item: a signed-in user is signed out (see {@link #execute}), a
	 * guest is taken to the sign-in screen.
	 */
	public void login() {
		if (new UserSession(context).isLoggedIn()) {
			execute();
		} else {
			openLogin();
		}
	}

	/**
	 * Signs the user out: the session is cleared and the sign-in screen opens as the only screen
	 * (the screen this client belongs to is finished).
	 */
	public void execute() {
		// The session is cleared first, so it is already gone when the sign-in screen starts.
		new UserSession(context).logout();
		Intent intent = new Intent(context, SignInActivity.class);
		intent.putExtra("from", "");
		// NEW_TASK together with CLEAR_TASK removes every screen of the task, so back cannot
		// return to a signed-in screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		// Only an Activity context can be finished; the flags above already clear the task either
		// way.
		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}

	/**
	 * The profile request said the account is no longer valid (deleted or blocked): the stale
	 * session is ended and the user signs in again.
	 */
	public void refreshSession(Activity activity, UserSession session) {
		// The activity passed in, not this client's context, is used for the message, the intent
		// and finish.
		session.logout();
		Toast.makeText(activity, activity.getString(R.string.err_unauthorized_access), Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(activity, SignInActivity.class);
		intent.putExtra("from", "");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}

	// ---- Ads --------------------------------------------------------------------------------

	/** Starts the ad SDK (MyApplication). */
	public void initialize() {
		MobileAds.initialize(context);
	}

	/**
	 * Whether an ad may be shown in a placement ("category_native", "post_native", "banner_home",
	 * "interstitial"...): ads are enabled in the settings, the user has neither bought premium nor a
	 * subscription without ads, and the settings carry a unit id for the placement's kind.
	 */
	public static boolean isEnabled(Context context, String placement) {
		// Boolean.TRUE.equals tolerates a null isPurchased, which then counts as not purchased.
		if (!AppConfig.ADS_ENABLE || Boolean.TRUE.equals(AppConfig.isPurchased)) {
			return false;
		}
		if (context != null) {
			SharedPreferences prefs = context.getSharedPreferences(UserSession.PREFS_NAME, Context.MODE_PRIVATE);
			// isAds defaults to true, so a subscriber whose plan kept ads, or whose flag was never
			// written, still sees ads; savePurchase writes isAds false.
			if (prefs.getBoolean("isSubscribed", false) && !prefs.getBoolean("isAds", true)) {
				return false;
			}
		}
		String key = placement == null ? "" : placement;
		// The native check comes first, so "post_native" and even "banner_native" need any one of
		// the three native unit ids.
		if (key.endsWith("native")) {
			return !isBlank(AppConfig.nativeAdUnitId) || !isBlank(AppConfig.wortiseNativeAdId) || !isBlank(AppConfig.applovinNativeAdId);
		}
		// A null or empty placement counts as a banner.
		if (key.isEmpty() || key.startsWith("banner")) {
			return !isBlank(AppConfig.bannerAdId);
		}
		if (key.startsWith("interstitial")) {
			return !isBlank(AppConfig.interstitialAdId);
		}
		if (key.startsWith("rewarded")) {
			return !isBlank(AppConfig.rewardedAdId);
		}
		// Any other placement, such as "reward" without the "ed", is refused.
		return false;
	}

	/** {@link #isEnabled}, under the wallpaper grid's name. */
	public static boolean isAdEnabled(Context context, String placement) {
		return isEnabled(context, placement);
	}

	private static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	/**
	 * Puts a banner into the container when the placement may show ads, otherwise hides the
	 * container. The banner reports its own result; a failed load leaves the container empty.
	 */
	public void showBannerAd(LinearLayout container, String placement) {
		// The check uses the placement's own kind, but the banner always loads bannerAdId; a null
		// or empty placement is checked as "banner".
		if (!isEnabled(context, placement == null || placement.isEmpty() ? "banner" : placement)) {
			container.setVisibility(View.GONE);
			return;
		}
		AdView adView = new AdView(context);
		adView.setAdUnitId(AppConfig.bannerAdId);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				container.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError error) {
				container.setVisibility(View.GONE);
			}
		});
		// Old views are removed, so a second call replaces the banner instead of adding another.
		container.removeAllViews();
		container.addView(adView);
		// Until the load reports, the container keeps whatever visibility it had.
		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The interstitial gate in front of a tap: every AppConfig.interstitialClicks-th gated tap,
	 * when interstitials may show, an interstitial is loaded and shown first; the tap goes on when
	 * the ad is closed or could not be loaded. Other taps go on at once.
	 */
	private void runAfterInterstitial(Runnable next) {
		// The counter rises on every gated tap, even when no ad can show, so the cadence keeps
		// running.
		gateCount++;
		// max(1, ...) keeps the modulo valid when interstitialClicks is 0 or negative, which then
		// sends every tap through the ad check; with 3, taps 1 and 2 go on at once and tap 3 loads
		// an ad.
		int every = Math.max(1, AppConfig.interstitialClicks);
		if (!(context instanceof Activity) || gateCount % every != 0 || !isEnabled(context, "interstitial")) {
			next.run();
			return;
		}
		Activity activity = (Activity) context;
		InterstitialAd.load(activity, AppConfig.interstitialAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull InterstitialAd ad) {
				ad.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						next.run();
					}
				});
				ad.show(activity);
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError error) {
				// A failed load still lets the tap through; a slow load holds the tap until it
				// resolves.
				next.run();
			}
		});
	}

	/** A grid tap: through the interstitial gate to the listener's onItemClick(position, type). */
	public void handleItemClick(int position, String type) {
		// listener must be an ItemClickListener; the cast happens only when the gate lets the tap
		// through.
		runAfterInterstitial(() -> ((ItemClickListener) listener).onItemClick(position, type));
	}

	/**
	 * A detail-screen action (download, set, share): through the interstitial gate to the
	 * listener's onOptionSelected(position, option).
	 */
	public void continueAction(int position, String option) {
		// listener must be an OptionListener, cast when the tap goes on.
		runAfterInterstitial(() -> ((OptionListener) listener).onOptionSelected(position, option));
	}

	/**
	 * Offers a rewarded ad for a premium GIF action: a watched ad reports
	 * onRewardResult(action, true), closing it unrewarded onRewardClosed(action), no ad
	 * onRewardResult(action, false).
	 */
	public void requestCredit(String action, GifLikeCallback callback) {
		showRewarded(rewarded -> callback.onRewardResult(action, rewarded), () -> callback.onRewardClosed(action));
	}

	/** {@link #requestCredit} for the wallpaper screen. */
	public void unlockPremium(String action, WallpaperLikeCallback callback) {
		showRewarded(rewarded -> callback.onRewardResult(action, rewarded), () -> callback.onRewardClosed(action));
	}

	/** Loads and shows a rewarded ad, reporting the reward (or its absence) and an unrewarded close. */
	private void showRewarded(Consumer<Boolean> result, Runnable closed) {
		// With no Activity, or with rewarded ads not allowed, result gets false at once and closed
		// is never called.
		if (!(context instanceof Activity) || !isEnabled(context, "rewarded")) {
			result.accept(false);
			return;
		}
		Activity activity = (Activity) context;
		// A one-slot array lets the callbacks, which need effectively final locals, share the
		// reward flag.
		boolean[] earned = new boolean[1];
		RewardedAd.load(activity, AppConfig.rewardedAdId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull RewardedAd ad) {
				ad.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// A close after the reward was granted reports nothing more, since result
						// already got true.
						if (!earned[0]) {
							closed.run();
						}
					}
				});
				ad.show(activity, rewardItem -> {
					// earned is set before result runs, so the close that follows a granted reward
					// stays silent.
					earned[0] = true;
					result.accept(true);
				});
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError error) {
				result.accept(false);
			}
		});
	}

	// ---- Files (download, set as wallpaper, share) -----------------------------------------

	/**
	 * Runs a detail-screen file action for item id: option is the action label (download,
	 * set_wallpaper or share) and key "wallpaper" or "live_wall" picks the wallpaper list or the
	 * GIF list. The file is named after the item id with the image's extension; MediaTask fetches
	 * it and carries out the action, reporting into container.
	 */
	public void postAction(String id, String option, RelativeLayout container, String key) {
		// Any key other than "wallpaper" searches the GIF list.
		ArrayList<WallpaperItem> items = "wallpaper".equals(key) ? AppConfig.wallpaperList : AppConfig.gifItems;
		WallpaperItem item = null;
		// The first item whose id equals id is taken; null entries and null ids are skipped.
		for (WallpaperItem candidate : items) {
			if (candidate != null && candidate.id != null && candidate.id.equals(id)) {
				item = candidate;
				break;
			}
		}
		// A missing item or URL is reported as a server error, and MediaTask is never started.
		if (item == null || item.imageUrl == null || item.imageUrl.isEmpty()) {
			showMessage(container, context.getString(R.string.err_server_not_connected));
			return;
		}
		// The lower-cased label from a_2.imageTypeLabel is the extension. When it is empty, a GIF
		// item gets "gif" and a wallpaper gets "jpg", so id "42" under live_wall becomes "42.gif".
		String extension = androidx.appcompat.app.a_2.imageTypeLabel(item.imageUrl).toLowerCase(java.util.Locale.US);
		if (extension.isEmpty()) {
			extension = "live_wall".equals(key) ? "gif" : "jpg";
		}
		String fileName = id + "." + extension;
		// MediaTask receives the URL and the file name as its execute arguments.
		new MediaTask(this, option, key, container).execute(item.imageUrl, fileName);
	}

	/**
	 * Whether a finished download is announced on the event bus: only for the detail screens,
	 * whose client carries their option listener and who show the updated counters.
	 */
	public boolean shouldNotify() {
		// Only the constructor that takes a listener can give true; ApiClient(context) always
		// gives false.
		return listener != null;
	}

	/**
	 * Saves a downloaded image under Pictures/&lt;app name&gt;/&lt;wallpapers|live wallpapers&gt;/fileName
	 * (the path MediaTask names for a download). The raw bytes are written when there are any
	 * (GIFs keep their animation); otherwise the bitmap is compressed (PNG for a .png name, JPEG
	 * otherwise). Returns false when the file already exists or nothing could be written.
	 */
	public static boolean saveImage(ApiClient client, Bitmap bitmap, String fileName, String status, String key, byte[] raw) {
		Context context = client.context;
		File folder = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES
				+ File.separator + context.getString(R.string.app_name) + File.separator
				+ context.getString("wallpaper".equals(key) ? R.string.wallpapers : R.string.live_wallpapers));
		File file = new File(folder, fileName);
		// An existing file is never overwritten; the call returns false instead, so a second
		// download of the same item fails.
		if (file.exists()) {
			return false;
		}
		// mkdirs runs only when the folder is missing, and a failure to create it ends the save.
		if (!folder.isDirectory() && !folder.mkdirs()) {
			return false;
		}
		try (OutputStream out = new FileOutputStream(file)) {
			// Raw bytes win over the bitmap, so "a.png" with bytes is written unchanged.
			if (raw != null && raw.length > 0) {
				out.write(raw);
			} else if (bitmap != null) {
				Bitmap.CompressFormat format = fileName.toLowerCase(java.util.Locale.US).endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
				// Quality is 100: PNG ignores it, and JPEG keeps full quality.
				bitmap.compress(format, 100, out);
			} else {
				out.close();
				// With nothing to write, the empty file just created is removed.
				file.delete();
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A failed write removes the partial file, so the exists check does not block a later
			// try.
			file.delete();
			return false;
		}
		// The scan registers the new file with the media store so that galleries can list it.
		MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
		return true;
	}

	/** Shows a short message over the screen the layout belongs to. */
	public static void showMessage(RelativeLayout layout, String message) {
		// Without a layout there is no context to show the message on.
		if (layout == null) {
			return;
		}
		Toast.makeText(layout.getContext(), message, Toast.LENGTH_SHORT).show();
	}
}
