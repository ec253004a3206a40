/*
 * Wraps the shared "setting_app" preferences: personal strings pass through the Encryption cipher
 * in read and write, while login flags, reward credits and the purchase record are stored as plain
 * values. Every write goes through the one editor made in the constructor, and each public writer
 * ends with apply(), so pending puts on the same instance are committed together. savePurchase
 * also sets AppConfig's purchase flags, and its isSubscribed and isAds values are what
 * ApiClient.isEnabled reads.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import config.AppConfig;
import security.Encryption;

/**
 * The signed-in user and the app's small persistent switches, kept in the "setting_app"
 * preferences (the same file the screens read "uid" and "firstopen" from directly).
 *
 * Personal values (uid, name, email, mobile, profile, loginType, auth_id, pass) are stored
 * encrypted by the cipher and decrypted on read; flags and counters are stored plainly. The
 * screens reach the preferences, the editor and the cipher through public fields under several
 * names; each group of names holds one object.
 */
public class UserSession {

	/** The preferences file every screen shares. */
	public static final String PREFS_NAME = "setting_app";

	/** The preferences ("setting_app"). */
	public final SharedPreferences sharedPreferences;
	/** The same preferences, under the name MyApplication and MainActivity use. */
	public final SharedPreferences prefs;

	/** One editor for all writes; callers put values and apply(). */
	public final SharedPreferences.Editor editor;

	/** The cipher for the personal values. */
	public final Encryption encrypter;
	/** The same cipher, under the name the launcher's reply handling (ApiTask) uses. */
	public final Encryption encryption;

	public UserSession(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app.
		sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		prefs = sharedPreferences;
		// One editor per instance; values put through it stay pending until an apply() on this
		// instance.
		editor = sharedPreferences.edit();
		encrypter = new Encryption(context);
		encryption = encrypter;
	}

	/** Reads an encrypted string value, "" when it is absent. */
	private String read(String key) {
		return encrypter.decrypt(sharedPreferences.getString(key, ""));
	}

	/** Stores a string value encrypted. */
	private void write(String key, String value) {
		editor.putString(key, encrypter.encrypt(value == null ? "" : value));
	}

	/** Whether a user is signed in. */
	public boolean isLoggedIn() {
		// Stored as a plain boolean: setLoginDetails sets it true and logout sets it false.
		return sharedPreferences.getBoolean("islogged", false);
	}

	/** The signed-in user's id ("" when nobody is signed in), sent as the s5 slot. */
	public String getUserId() {
		return read("uid");
	}

	/** The signed-in user's e-mail. */
	public String getEmail() {
		return read("email");
	}

	/**
	 * Stores a successful login (ResponseCallback kind 9, auto-login): user id, name, e-mail (the
	 * typed one, else the reply's), phone, profile image, auth id, remember-me, password (kept for
	 * auto-login) and login type.
	 */
	public void setLoginDetails(String userId, String name, String replyEmail, String email, String phone, String profile,
			String authId, boolean remember, String password, String loginType) {
		write("uid", userId);
		write("name", name);
		// The typed e-mail wins; an empty or null one falls back to the reply's.
		write("email", email == null || email.isEmpty() ? replyEmail : email);
		write("mobile", phone);
		// Spaces are escaped for URL use, so "my pic.jpg" is stored as "my%20pic.jpg".
		write("profile", profile == null ? "" : profile.replace(" ", "%20"));
		write("auth_id", authId);
		write("loginType", loginType);
		editor.putBoolean("rem", remember);
		// The password is kept when remember-me is on or the login type is "Normal"; otherwise an
		// empty value is stored.
		write("pass", remember || "Normal".equals(loginType) ? password : "");
		editor.putBoolean("islogged", true);
		// apply() writes all the puts above at once, in the background.
		editor.apply();
	}

	/**
	 * Ends the session: the user's values and the login flags are cleared. The remembered e-mail
	 * and password stay only when "remember me" was ticked.
	 */
	public void logout() {
		// The stored e-mail and password are read raw, still encrypted, and put back unchanged, so
		// no decrypt and encrypt round trip is needed.
		boolean remember = sharedPreferences.getBoolean("rem", false);
		String email = sharedPreferences.getString("email", "");
		String pass = sharedPreferences.getString("pass", "");
		// A later put for the same key replaces the pending remove in the editor, so with remember
		// on the e-mail and password survive.
		for (String key : new String[]{"uid", "name", "email", "mobile", "profile", "auth_id", "loginType", "pass"}) {
			editor.remove(key);
		}
		if (remember) {
			editor.putString("email", email);
			editor.putString("pass", pass);
		}
		editor.putBoolean("islogged", false);
		// autologin is reset together with the login flag.
		editor.putBoolean("autologin", false);
		editor.apply();
	}

	/** The premium credits earned with rewarded ads ("reward_ad_credit"). */
	public int getRewardCredit() {
		return sharedPreferences.getInt("reward_ad_credit", 0);
	}

	/** The same count, under the name the GIF screen uses. */
	public int getCredit() {
		return getRewardCredit();
	}

	/** The same count, under the name the wallpaper screen uses. */
	public int getCredits() {
		return getRewardCredit();
	}

	/** Spends one credit on a premium item; the count never goes below zero. */
	public void useCredit() {
		// With 0 credits the count stays 0, since max(0, 0 - 1) is 0.
		editor.putInt("reward_ad_credit", Math.max(0, getRewardCredit() - 1));
		editor.apply();
	}

	/**
	 * Settles the stored credit after a reward was added through the editor: a negative count
	 * (which no path should write) is reset to zero.
	 */
	public void refreshCredit() {
		// Writes only when a correction is needed; a count of 0 or more is left alone.
		if (getRewardCredit() < 0) {
			editor.putInt("reward_ad_credit", 0);
			editor.apply();
		}
	}

	/**
	 * Records a subscription the billing flow confirmed: the plan, isSubscribed=true and isAds=false
	 * (so the ad checks skip ads), and marks the app purchased for this process.
	 */
	public void savePurchase(String planId, String planName, String planPrice, String planDuration, String planCurrency) {
		editor.putString("plan_id", planId);
		editor.putString("plan_name", planName);
		editor.putString("plan_price", planPrice);
		editor.putString("plan_duration", planDuration);
		editor.putString("plan_currency", planCurrency);
		editor.putBoolean("isSubscribed", true);
		// isSubscribed true together with isAds false is the pair that makes ApiClient.isEnabled
		// refuse every placement.
		editor.putBoolean("isAds", false);
		editor.apply();
		// The AppConfig flags last only for this process, while the preferences keep the
		// subscription across restarts.
		AppConfig.isPurchased = Boolean.TRUE;
		AppConfig.isPremiumUser = Boolean.TRUE;
		AppConfig.showPreview = Boolean.TRUE;
	}
}
