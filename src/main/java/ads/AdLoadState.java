/*
 * Keeps at most one app-open ad and its load time, and drives a cycle of load, show and reload.
 * load starts a request only when none is pending and no fresh ad is held. showAd shows a fresh
 * ad, or else only starts a load. Closing the ad or failing to show it clears the ad, continues a
 * launcher to MainActivity and loads again. The isLoading and isShowing flags are shared by all
 * callers and stop overlapping loads and shows.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import config.AppConfig;
import lantevik.hd.wallpaper.activity.LauncherActivity;
import lantevik.hd.wallpaper.activity.MainActivity;

/**
 * The app-open ad: loads one, remembers when, and shows it on launch or when the app returns to
 * the foreground (MyApplication). An ad is only shown when the settings enable ads and one has
 * loaded; a launch that shows one continues to MainActivity when it is closed.
 */
public class AdLoadState {

	/** Ads older than this are not shown (an app-open ad expires after four hours). */
	private static final long MAX_AGE_MS = 4L * 60 * 60 * 1000;

	/** The loaded ad, or null. */
	public AppOpenAd appOpenAd;
	/** The callback of the load in progress. */
	public AppOpenAd.AppOpenAdLoadCallback loadCallback;
	/** A load is in progress. */
	public boolean isLoading;
	/** An ad is on screen. */
	public boolean isShowing;
	/** When appOpenAd loaded (ms since the epoch). */
	public long loadTime;
	/** The application context loads use. */
	public Context context;

	/** Whether a loaded, unexpired ad is ready. */
	public boolean isAdAvailable() {
		// Example: an ad loaded at time t reaches an age of 14,400,000 ms at t plus four hours,
		// which is not below MAX_AGE_MS, so from then on it counts as gone.
		return appOpenAd != null && System.currentTimeMillis() - loadTime < MAX_AGE_MS;
	}

	/** Starts loading an ad when ads are on, none is loaded and none is loading. */
	private void load(Context from) {
		if (!AppConfig.ADS_ENABLE || AppConfig.appOpenAdId == null || AppConfig.appOpenAdId.isEmpty()
				|| isLoading || isAdAvailable()) {
			return;
		}
		// The stored context wins when it is set; the caller's context is only a fallback, and
		// with neither no load starts.
		Context ctx = context != null ? context : from;
		if (ctx == null) {
			return;
		}
		// Set before the request goes out, so a second call that comes before either callback
		// returns early instead of starting a duplicate load.
		isLoading = true;
		loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull AppOpenAd ad) {
				appOpenAd = ad;
				isLoading = false;
				loadTime = System.currentTimeMillis();
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError error) {
				// On failure appOpenAd keeps whatever it held, and the next load or showAd call
				// tries again.
				isLoading = false;
			}
		};
		AppOpenAd.load(ctx, AppConfig.appOpenAdId, new AdRequest.Builder().build(), loadCallback);
	}

	/**
	 * Called while the launcher waits before opening the main screen: starts loading the ad, so
	 * that the launcher's delayed start finds it available and shows it.
	 */
	public void showLaunchAd(LauncherActivity activity) {
		load(activity);
	}

	/**
	 * Shows the loaded ad over activity, or starts a load when none is ready. When the ad closes
	 * (or fails to show) a launcher continues to MainActivity; elsewhere the user is back where
	 * they were. A new ad is loaded for the next time.
	 */
	public void showAd(final Activity activity) {
		if (activity == null || isShowing) {
			return;
		}
		if (!isAdAvailable()) {
			// Nothing is shown on this call; an ad loaded now is only available to a later showAd.
			load(activity);
			return;
		}
		AppOpenAd ad = appOpenAd;
		ad.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent() {
				isShowing = true;
				AppConfig.ADS_SHOWN = true;
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				finished(activity);
			}

			@Override
			public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
				finished(activity);
			}
		});
		ad.show(activity);
	}

	/** After the ad: forget it, continue a launch to MainActivity, and load the next one. */
	private void finished(Activity activity) {
		// Clearing the ad first makes isAdAvailable false, so the load at the end is not skipped.
		appOpenAd = null;
		isShowing = false;
		if (activity instanceof LauncherActivity) {
			activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			activity.finish();
		}
		load(activity);
	}
}
