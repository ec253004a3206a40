/*
 * Drives the settings screen under Robolectric and checks what each control leaves behind: stored
 * preferences, started intents, toasts and on-screen text. Every test opens SettingActivity
 * through openSettings, clicks a row or button, then asserts. The theme test also keeps a paused
 * MainActivity alive so it can check that returning to it yields a rebuilt instance.
 * clearThemeFlag resets the static AppConfig.themeChanged after each test, so one test's theme
 * switch does not carry into the next.
 */
package lantevik.hd.wallpaper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.nemosofts.theme.ThemeEngine;

import com.ad.africandresses.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.utils.UserSession;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.SettingActivity;
import lantevik.hd.wallpaper.activity.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen: theme buttons, the cache row, the notification, about and privacy rows. */
public class SettingsTest extends AppTest {

	@After
	public void clearThemeFlag() {
		AppConfig.themeChanged = false;
	}

	private ActivityController<SettingActivity> openSettings() {
		// setup() takes the activity through create, start and resume, and settle() runs before
		// returning, so callers see the screen as it stands after startup.
		ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
		settle();
		return controller;
	}

	@Test
	public void darkBlueStoresPageThreeAndMainRecreates() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		settle();
		MainActivity before = main.get();
		// Main is paused and stopped, as it would be with settings opened above it, so the restart
		// below has the app returning to it.
		main.pause().stop();

		ActivityController<SettingActivity> settings = openSettings();
		SettingActivity first = settings.get();
		assertEquals(Color.WHITE, first.classicText.getCurrentTextColor());
		first.darkBlueText.performClick();
		settle();

		// A new ThemeEngine on the same context reads back what the click stored: theme page 3
		// with theme mode on.
		ThemeEngine theme = new ThemeEngine(first);
		assertEquals(3, theme.getThemePage());
		assertTrue(theme.getIsThemeMode());
		// The screen was built again and now marks dark blue.
		SettingActivity again = settings.get();
		// get() now returns a different SettingActivity instance, which shows the click recreated
		// the screen rather than only recolouring it.
		assertNotSame(first, again);
		assertEquals(Color.WHITE, again.darkBlueText.getCurrentTextColor());
		assertFalse(Color.WHITE == again.classicText.getCurrentTextColor());

		settings.pause().stop().destroy();
		// Bringing main back must produce a new instance, and themeChanged must read false once
		// main has resumed.
		main.restart().start().resume();
		settle();
		assertNotSame(before, main.get());
		assertFalse(AppConfig.themeChanged);
	}

	@Test
	public void clearingTheCacheEmptiesIt() throws Exception {
		File cache = RuntimeEnvironment.getApplication().getCacheDir();
		try (FileOutputStream out = new FileOutputStream(new File(cache, "thumb.jpg"))) {
			// 3072 zero bytes go into the cache, which the size row is expected to show as "3 kB".
			out.write(new byte[3072]);
		}
		SettingActivity activity = openSettings().get();
		assertEquals("3 kB", activity.cacheSizeText.getText().toString());

		// The clear runs while the progress dialog is up. The loop idles the main looper until the
		// dialog closes or five seconds of wall time pass, so a clear that never finishes fails at
		// the assert below instead of hanging.
		activity.findViewById(R.id.ll_cache).performClick();
		assertTrue(activity.progressDialog.isShowing());
		long end = System.currentTimeMillis() + 5000;
		while (activity.progressDialog.isShowing() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(activity.progressDialog.isShowing());
		assertEquals(0, cache.listFiles().length);
		assertEquals("0 Bytes", activity.cacheSizeText.getText().toString());
	}

	@Test
	public void privacyRowOpensTheWebPage() {
		SettingActivity activity = openSettings().get();
		activity.findViewById(R.id.ll_privacy).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://www.wallpapers.example/app/privacy_policy.php", next.getStringExtra("web_url"));
		assertEquals("Privacy Policy", next.getStringExtra("page_title"));
	}

	@Test
	public void notificationsAndAboutRows() {
		SettingActivity activity = openSettings().get();
		activity.findViewById(R.id.ll_notifications).performClick();
		assertFalse(new UserSession(activity).sharedPreferences.getBoolean("notification", true));
		assertEquals("Notifications off", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.ll_notifications).performClick();
		assertTrue(new UserSession(activity).sharedPreferences.getBoolean("notification", false));
		assertEquals("Notifications on", ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.ll_about).performClick();
		// screen() is searched for the about text, so this only checks that the row shows it
		// somewhere, not which view holds it.
		assertTrue(screen(activity).contains(activity.getString(R.string.about_app)));
	}
}
