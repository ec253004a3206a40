/*
 * Fetches the app settings off the UI thread and keeps the last entry of the reply as settings,
 * together with its success and MSG. On the UI thread it copies those settings into AppConfig's
 * static fields before the callback is told. apply is also called by InitialLoadTask, so its rule
 * holds for both starts: a key that is absent, or unreadable for optInt, leaves the current
 * AppConfig value untouched. onStart runs before the request is sent.
 */
package app.tasks;

import android.os.AsyncTask;

import androidx.appcompat.app.a_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.utils.ApiClient;
import app.utils.UserSession;
import callbacks.ResultCallback;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.LauncherActivity;

/**
 * The launcher's online start: sends "app_details" (s5 = the signed-in user's id, if any), puts
 * the settings of the reply into AppConfig and reports to the callback (ResponseCallback kind 6)
 * with onResult(parseOk, success, MSG). A success of "-1" or "-2" is a refusal, which the
 * callback shows; otherwise it saves the settings for offline starts and runs the licence check.
 *
 * The reply is {"LANTEVIK_APP":[{"success","MSG", settings...}]}. Each setting is optional and
 * keeps its current value when absent: upgrade_required, upgrade_version, app_link,
 * maintenance_mode, login_required, google_login, ads_enable, show_ads, ad_network, native_ad_id,
 * wortise_native_id, applovin_native_id, interstitial_ad_id, banner_ad_id, rewarded_ad_id,
 * app_open_ad_id, interstitial_clicks, reward_credit, grid_columns. Flags accept true/false or
 * "1"/"0".
 */
public final class StartupTask extends AsyncTask<String, Void, String> {

    public final LauncherActivity activity;
    public final ResultCallback callback;
    /**
     * The default "0" remains when the array is empty or parsing failed before any entry was read.
     */
    public String success = "0";
    public String message = "";
    /** The last entry of the reply, applied on the UI thread. */
    public JSONObject settings;

    public StartupTask(LauncherActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            String userId = new UserSession(activity).getUserId();
            String reply = a_2.sendRequest(new ApiClient(activity).buildRequest("app_details", 0,
                    "", "", "", "", userId, "", "", "", "", "", "", "", null));
            JSONArray jsonArray = new JSONObject(reply).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                success = obj.getString("success");
                message = obj.optString("MSG", "");
                // Each later entry replaces the earlier one, so the last entry is the one applied.
                settings = obj;
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Settings are applied only when the reply parsed, had an entry and was not a refusal; a
        // reply with success "-2" leaves AppConfig as it was.
        if ("1".equals(result) && settings != null && !"-1".equals(success) && !"-2".equals(success)) {
            apply(settings);
        }
        // Always called, so the callback sees failures and refusals as well as accepted replies.
        callback.onResult(result, success, message);
        super.onPostExecute(result);
    }

    /** Copies the settings present in obj into AppConfig. */
    public static void apply(JSONObject obj) {
        AppConfig.upgradeRequired = flag(obj, "upgrade_required", AppConfig.upgradeRequired);
        AppConfig.upgradeVersion = obj.optInt("upgrade_version", AppConfig.upgradeVersion);
        AppConfig.appLink = obj.optString("app_link", AppConfig.appLink);
        AppConfig.maintenanceMode = flag(obj, "maintenance_mode", AppConfig.maintenanceMode);
        // These two messages are read too, under the same keep-current rule.
        AppConfig.upgradeMessage = obj.optString("upgrade_message", AppConfig.upgradeMessage);
        AppConfig.maintenanceMessage = obj.optString("maintenance_message", AppConfig.maintenanceMessage);
        AppConfig.loginRequired = flag(obj, "login_required", AppConfig.loginRequired);
        AppConfig.googleLoginEnabled = flag(obj, "google_login", AppConfig.googleLoginEnabled);
        AppConfig.ADS_ENABLE = flag(obj, "ads_enable", AppConfig.ADS_ENABLE);
        AppConfig.showAds = flag(obj, "show_ads", AppConfig.showAds);
        AppConfig.adNetwork = obj.optString("ad_network", AppConfig.adNetwork);
        AppConfig.nativeAdUnitId = obj.optString("native_ad_id", AppConfig.nativeAdUnitId);
        AppConfig.wortiseNativeAdId = obj.optString("wortise_native_id", AppConfig.wortiseNativeAdId);
        AppConfig.applovinNativeAdId = obj.optString("applovin_native_id", AppConfig.applovinNativeAdId);
        AppConfig.interstitialAdId = obj.optString("interstitial_ad_id", AppConfig.interstitialAdId);
        AppConfig.bannerAdId = obj.optString("banner_ad_id", AppConfig.bannerAdId);
        AppConfig.rewardedAdId = obj.optString("rewarded_ad_id", AppConfig.rewardedAdId);
        AppConfig.appOpenAdId = obj.optString("app_open_ad_id", AppConfig.appOpenAdId);
        // optInt also accepts numeric text, so "3" gives 3; other text keeps the current value.
        AppConfig.interstitialClicks = obj.optInt("interstitial_clicks", AppConfig.interstitialClicks);
        AppConfig.rewardCredit = obj.optInt("reward_credit", AppConfig.rewardCredit);
        // Only a positive column count is taken: "grid_columns" of 0 or -2 leaves gridColumns
        // unchanged, so this path never sets it to zero or below.
        int columns = obj.optInt("grid_columns", AppConfig.gridColumns);
        if (columns > 0) {
            AppConfig.gridColumns = columns;
        }
    }

    /** A flag given as true/false or as "1"/"0" text; absent keeps current. */
    private static boolean flag(JSONObject obj, String key, boolean current) {
        // has is checked first because opt on a missing key gives null, which would read as false
        // instead of keeping the current value.
        if (!obj.has(key)) {
            return current;
        }
        Object value = obj.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Any other value is read as text: "1" or "true" in any case gives true, while "0", "yes"
        // or a JSON null (text "null") gives false.
        String text = String.valueOf(value).trim();
        return text.equals("1") || text.equalsIgnoreCase("true");
    }
}
