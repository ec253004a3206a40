/*
 * Runs one settings action per instance, chosen by type in a switch in which every case returns at
 * once. Notifications are toggled by reading the stored "notification" flag, which defaults to
 * true when it was never set, and writing its opposite. The web pages open in WebActivity with the
 * URL and a localized title as extras. Themes go through activity.applyTheme with a dark flag and
 * a page index.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ad.africandresses.R;
import com.google.android.ump.UserMessagingPlatform;

import app.utils.DialogHelper;
import app.utils.UserSession;
import lantevik.hd.wallpaper.activity.SettingActivity;
import lantevik.hd.wallpaper.activity.WebActivity;

/**
 * The settings rows and theme buttons. 0 closes the screen; 1 turns notifications on or off (kept
 * in the session's preferences); 2 shows what the app is; 3 and 4 open the privacy policy and the
 * terms in WebActivity; 5 shows the consent privacy options; 6 to 9 apply the classic, dark grey,
 * dark blue and dark themes (pages 0, 2, 3 and 1, as the screen highlights them).
 */
public final class SettingClickListener implements View.OnClickListener {

	public final SettingActivity activity;
	public final int type;

	public SettingClickListener(SettingActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onClick(View view) {
		switch (type) {
			case 0:
				activity.finish();
				return;
			case 1:
				UserSession session = new UserSession(activity);
				// With nothing stored the flag reads true, so the first tap writes false and shows
				// the notifications-off toast.
				boolean on = !session.sharedPreferences.getBoolean("notification", true);
				session.editor.putBoolean("notification", on).apply();
				Toast.makeText(activity, on ? R.string.notifications_on : R.string.notifications_off, Toast.LENGTH_SHORT).show();
				return;
			case 2:
				DialogHelper.showMessage(activity, activity.getString(R.string.about_app));
				return;
			case 3:
				openPage("https://www.wallpapers.example/app/privacy_policy.php", R.string.privacy_policy);
				return;
			case 4:
				openPage("https://www.wallpapers.example/app/terms.php", R.string.terms_and_conditions);
				return;
			case 5:
				// The empty callback means any error from the consent form is dropped without a
				// message.
				UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> { });
				return;
			case 6:
				activity.applyTheme(false, 0);
				return;
			case 7:
				activity.applyTheme(true, 2);
				return;
			case 8:
				activity.applyTheme(true, 3);
				return;
			// Type 9 and every value not listed above end here and apply the dark theme on page 1.
			default:
				activity.applyTheme(true, 1);
		}
	}

	/**
	 * The title is resolved to text here, so WebActivity receives a plain string rather than a
	 * resource id.
	 */
	private void openPage(String url, int title) {
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("web_url", url);
		intent.putExtra("page_title", activity.getString(title));
		activity.startActivity(intent);
	}
}
