/*
 * Robolectric tests of the screens DialogActivity shows for an upgrade or maintenance notice, and
 * of the message dialog ForgotPasswordActivity opens after a request. launchWith puts a flag in
 * the seeded settings and runs the launcher once, so the app holds the flag before open builds a
 * DialogActivity with a "from" extra. Each test then clicks the dialog's tv_dialog_yes view or
 * cancels the dialog. It checks what was started and whether the activity is finishing.
 */
package lantevik.hd.wallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ad.africandresses.R;
import com.bumptech.glide.d_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import lantevik.hd.wallpaper.activity.DialogActivity;
import lantevik.hd.wallpaper.activity.ForgotPasswordActivity;
import lantevik.hd.wallpaper.activity.LauncherActivity;
import lantevik.hd.wallpaper.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upgrade and maintenance screens behind the launcher, and the shared message dialog. */
public class DialogScreensTest extends AppTest {

	/** The launcher's startup request brings the settings with the flag set. */
	private void launchWith(String flag) {
		// The flag goes into the seed before the launcher is built, so the settings its startup
		// request gets back already carry it.
		backend.seed.getAsJsonObject("settings").addProperty(flag, true);
		Robolectric.buildActivity(LauncherActivity.class).setup();
		settle();
	}

	private DialogActivity open(String from) {
		// "from" picks the screen DialogActivity shows: "upgrade" and "maintenance" are the two
		// values used here.
		Intent intent = new Intent().putExtra("from", from);
		return Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
	}

	@Test
	public void upgradeOffersTheAppLinkAndBackReturnsToMain() {
		launchWith("upgrade_required");
		DialogActivity activity = open("upgrade");
		List<String> texts = screen(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Update available", "A new version of the app is ready.", "Update", "Exit")));

		// For an upgrade, the yes view must start an ACTION_VIEW intent for the app's store page
		// and dismiss the dialog, while the activity stays open.
		d_2.shownDialog.findViewById(R.id.tv_dialog_yes).performClick();
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.ad.africandresses", link.getDataString());
		assertFalse(d_2.shownDialog.isShowing());
		assertFalse(activity.isFinishing());

		// Back cancels the dialog: Main opens in place of this screen.
		DialogActivity again = open("upgrade");
		// Dialog.cancel delivers its cancel callback through the main looper, so the idle() that
		// follows is needed before the Main start and the finish can be seen.
		d_2.shownDialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		// A second DialogActivity is used, so the intent read here cannot be the store link the
		// first one started.
		Intent main = shadowOf(again).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	@Test
	public void maintenanceOnlyCloses() {
		launchWith("maintenance_mode");
		DialogActivity activity = open("maintenance");
		List<String> texts = screen(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Under maintenance", "The app is under maintenance, please come back later.")));
		// Maintenance offers no Update choice, and its yes view only finishes the screen: nothing
		// is started, as the assertNull below checks.
		assertFalse(texts.contains("Update"));
		d_2.shownDialog.findViewById(R.id.tv_dialog_yes).performClick();
		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void messageDialogClosesThroughItsCallback() {
		ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
		EditText email = activity.findViewById(R.id.et_forgot_email);
		email.setText("ama@example.com");
		activity.findViewById(R.id.tv_forgot_send).performClick();
		settle();
		// The forgot_pass request is expected to be the first one the backend received in this
		// test, hence index 0.
		assertEquals("forgot_pass", backend.requests.get(0).get("method_name"));
		// The dialog is taken right after the request settles, so it is the message dialog and not
		// one shown later.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(screen(activity).contains("A new password was sent to ama@example.com"));

		// The yes view goes through the dialog's callback: it dismisses the dialog and empties the
		// email field, and the activity stays open.
		dialog.findViewById(R.id.tv_dialog_yes).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("", email.getText().toString());
		assertFalse(activity.isFinishing());
	}
}
