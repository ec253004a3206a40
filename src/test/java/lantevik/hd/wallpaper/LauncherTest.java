/*
 * Starts LauncherActivity under Robolectric against the AppTest backend and follows what it asks
 * for and shows. Its first request is app_details, and in this environment the licence check
 * refuses, so a normal launch ends at a dialog. Tests that need the later steps call
 * scheduleDelayedStart and autoLogin on the launched activity directly.
 */
package lantevik.hd.wallpaper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import app.utils.UserSession;
import lantevik.hd.wallpaper.activity.LauncherActivity;
import lantevik.hd.wallpaper.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: startup request, licence check (always refused here), offline start, the steps behind the check. */
public class LauncherTest extends AppTest {

	/**
	 * Settles after setup so the startup request and its handling finish before a test looks at
	 * dialogs or requests.
	 */
	private LauncherActivity launch() {
		LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		settle();
		return activity;
	}


	@Test
	public void launchEndsAtTheLicenceRefusal() {
		LauncherActivity activity = launch();
		// app_details is the very first request the launch sends.
		assertEquals("app_details", backend.requests.get(0).get("method_name"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(screen(activity).contains("This copy of the app is not licensed."));
		assertEquals(activity.getString(com.ad.africandresses.R.string.err_unauthorized_access), shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The click's follow-up work runs on the main looper, so it is idled before isFinishing is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineFirstOpenOffersRetry() {
		setOnline(false);
		LauncherActivity activity = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(com.ad.africandresses.R.string.err_internet_not_connected), shadowOf(dialog).getTitle().toString());
		// While offline no request is sent; the dialog offers the retry that the negative button
		// triggers.
		assertTrue(backend.requests.isEmpty());
		setOnline(true);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		settle();
		assertEquals("app_details", backend.requests.get(0).get("method_name"));
	}

	@Test
	public void delayedStartOpensMain() {
		LauncherActivity activity = launch();
		// What the licence check sets before it moves on when the licence matches.
		activity.application = activity.getApplication();
		activity.scheduleDelayedStart();
		// The main looper's clock is advanced 5500 ms so the delayed start's posted work runs and
		// leaves an intent to read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void autoLoginStoresTheSession() {
		LauncherActivity activity = launch();
		UserSession session = new UserSession(activity);
		session.setLoginDetails("1", "Ama Mensah", "ama@example.com", "ama@example.com", "", "", "", true, "secret1", "Normal");
		session.editor.apply();
		// autoLogin sends user_login with the stored password in s10, and the test expects the
		// session to be logged in once the answer has been handled.
		activity.autoLogin("Normal", "");
		settle();
		assertEquals("user_login", backend.requests.get(backend.requests.size() - 1).get("method_name"));
		assertEquals("secret1", backend.requests.get(backend.requests.size() - 1).get("s10"));
		assertTrue(new UserSession(activity).isLoggedIn());
	}
}
