/*
 * Stores the backend settings in SQLite so a start without network can restore them into
 * AppConfig. seedDefaults() writes the built-in values only where no row exists. prepare()
 * overwrites every row with the current AppConfig values and adds saved_at. loadOfflineData()
 * reads all rows back and refuses to run without saved_at. readConfig() and loadOfflineData() must
 * use the same row names, and text(), bool() and number() turn missing or unreadable rows into the
 * value already in AppConfig.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import config.AppConfig;

/**
 * The app's local database: it keeps the backend settings of the last successful online start,
 * so a start without network can load them back into AppConfig (the launcher's offline path,
 * MainActivity offline). One table, settings(name, value), one row per setting as text; the row
 * "saved_at" is written only by prepare(), so it tells a real save from the seeded defaults.
 */
public class LocalDatabase extends SQLiteOpenHelper {
    private static final String SAVED_AT = "saved_at";

    public LocalDatabase(Context context) {
        // The database file is wallpaper_local.db at schema version 1, with no cursor factory.
        super(context, "wallpaper_local.db", null, 1);
    }

    /** MyApplication also calls this on every start, so an existing table is kept. */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets a repeat call leave the existing rows alone instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS settings (name TEXT PRIMARY KEY, value TEXT)");
    }

    /** Version 1 is the only schema; a newer one starts empty and the next online start saves again. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every saved setting, including saved_at, so loadOfflineData throws
        // until the next online start saves again.
        db.execSQL("DROP TABLE IF EXISTS settings");
        onCreate(db);
    }

    /** Stores the built-in value of each setting that has no row yet; saved rows are kept. */
    public void seedDefaults() {
        // CONFLICT_IGNORE skips names that already have a row, so a seeded default never
        // overwrites a saved value, and seeding never adds saved_at.
        store(readConfig(), SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** Saves the settings now in AppConfig (just set by the startup reply), replacing the old ones. */
    public void prepare() {
        Map<String, String> settings = readConfig();
        // saved_at goes into the same map as the settings and is written in the same transaction,
        // so a save that fails leaves neither.
        settings.put(SAVED_AT, String.valueOf(System.currentTimeMillis()));
        // CONFLICT_REPLACE replaces every row with the same name, so defaults seeded earlier give
        // way to the reply's values.
        store(settings, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Loads the saved settings into AppConfig. Throws IllegalStateException when no online start
     * saved any, so the launcher shows its not-connected message instead of running on defaults.
     */
    public void loadOfflineData() {
        Map<String, String> s = new LinkedHashMap<>();
        // Every row is read into a map by name; try-with-resources closes the cursor even if
        // reading throws.
        try (Cursor cursor = getReadableDatabase().query("settings", new String[]{"name", "value"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                s.put(cursor.getString(0), cursor.getString(1));
            }
        }
        // Seeded defaults alone have no saved_at row, so a device that never started online ends
        // here.
        if (!s.containsKey(SAVED_AT)) {
            throw new IllegalStateException("No saved settings: the app has not started online yet");
        }
        // Each setting keeps its current in-memory value when its row is missing, so a partly
        // filled table still loads what it has.
        AppConfig.ADS_ENABLE = bool(s.get("ads_enable"), AppConfig.ADS_ENABLE);
        AppConfig.showAds = bool(s.get("show_ads"), AppConfig.showAds);
        AppConfig.adNetwork = text(s.get("ad_network"), AppConfig.adNetwork);
        AppConfig.nativeAdUnitId = text(s.get("native_ad_id"), AppConfig.nativeAdUnitId);
        AppConfig.wortiseNativeAdId = text(s.get("wortise_native_id"), AppConfig.wortiseNativeAdId);
        AppConfig.applovinNativeAdId = text(s.get("applovin_native_id"), AppConfig.applovinNativeAdId);
        AppConfig.interstitialAdId = text(s.get("interstitial_ad_id"), AppConfig.interstitialAdId);
        AppConfig.bannerAdId = text(s.get("banner_ad_id"), AppConfig.bannerAdId);
        AppConfig.rewardedAdId = text(s.get("rewarded_ad_id"), AppConfig.rewardedAdId);
        AppConfig.appOpenAdId = text(s.get("app_open_ad_id"), AppConfig.appOpenAdId);
        // Numbers go through number(): "abc" or "" keeps the current value instead of throwing.
        AppConfig.interstitialClicks = number(s.get("interstitial_clicks"), AppConfig.interstitialClicks);
        AppConfig.rewardCredit = number(s.get("reward_credit"), AppConfig.rewardCredit);
        AppConfig.upgradeRequired = bool(s.get("upgrade_required"), AppConfig.upgradeRequired);
        AppConfig.upgradeVersion = number(s.get("upgrade_version"), AppConfig.upgradeVersion);
        AppConfig.appLink = text(s.get("app_link"), AppConfig.appLink);
        AppConfig.maintenanceMode = bool(s.get("maintenance_mode"), AppConfig.maintenanceMode);
        AppConfig.loginRequired = bool(s.get("login_required"), AppConfig.loginRequired);
        AppConfig.googleLoginEnabled = bool(s.get("google_login"), AppConfig.googleLoginEnabled);
        AppConfig.gridColumns = number(s.get("grid_columns"), AppConfig.gridColumns);
    }

    /** The settings a start needs, by the row names loadOfflineData reads. */
    private static Map<String, String> readConfig() {
        // LinkedHashMap keeps insertion order, so rows are written in this order. A new map is
        // built on each call, so prepare() can add saved_at to it freely.
        Map<String, String> m = new LinkedHashMap<>();
        m.put("ads_enable", String.valueOf(AppConfig.ADS_ENABLE));
        m.put("show_ads", String.valueOf(AppConfig.showAds));
        // String settings go in as they are; a null field is stored as a NULL value, which
        // getString reads back as null and text() treats as missing.
        m.put("ad_network", AppConfig.adNetwork);
        m.put("native_ad_id", AppConfig.nativeAdUnitId);
        m.put("wortise_native_id", AppConfig.wortiseNativeAdId);
        m.put("applovin_native_id", AppConfig.applovinNativeAdId);
        m.put("interstitial_ad_id", AppConfig.interstitialAdId);
        m.put("banner_ad_id", AppConfig.bannerAdId);
        m.put("rewarded_ad_id", AppConfig.rewardedAdId);
        m.put("app_open_ad_id", AppConfig.appOpenAdId);
        m.put("interstitial_clicks", String.valueOf(AppConfig.interstitialClicks));
        m.put("reward_credit", String.valueOf(AppConfig.rewardCredit));
        // Boolean fields are written with String.valueOf, giving "true" or "false"; a null Boolean
        // would be written as the text "null", which bool() reads back as false.
        m.put("upgrade_required", String.valueOf(AppConfig.upgradeRequired));
        m.put("upgrade_version", String.valueOf(AppConfig.upgradeVersion));
        m.put("app_link", AppConfig.appLink);
        m.put("maintenance_mode", String.valueOf(AppConfig.maintenanceMode));
        m.put("login_required", String.valueOf(AppConfig.loginRequired));
        m.put("google_login", String.valueOf(AppConfig.googleLoginEnabled));
        m.put("grid_columns", String.valueOf(AppConfig.gridColumns));
        return m;
    }

    private void store(Map<String, String> settings, int conflict) {
        SQLiteDatabase db = getWritableDatabase();
        // All rows are written in one transaction, so either the whole map is stored or, if an
        // insert throws, none of it is.
        db.beginTransaction();
        try {
            for (Map.Entry<String, String> e : settings.entrySet()) {
                ContentValues values = new ContentValues();
                values.put("name", e.getKey());
                values.put("value", e.getValue());
                db.insertWithOnConflict("settings", null, values, conflict);
            }
            // Without this mark, endTransaction rolls back every insert made above.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static String text(String value, String current) {
        return value != null ? value : current;
    }

    private static Boolean bool(String value, Boolean current) {
        // Boolean.valueOf ignores case: "TRUE" and "true" give true, and any other text, including
        // "1", gives false.
        return value != null ? Boolean.valueOf(value) : current;
    }

    private static int number(String value, int current) {
        try {
            // Integer.parseInt accepts "-2" but rejects " 3" and "3.0", and those fall back to the
            // current value.
            return value != null ? Integer.parseInt(value) : current;
        } catch (NumberFormatException e) {
            return current;
        }
    }
}
