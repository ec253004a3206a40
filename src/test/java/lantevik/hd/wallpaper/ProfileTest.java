/*
 * Covers ProfileActivity, which loads the user from the backend and stores the answer in the
 * session, and ProfileEditActivity, which validates and sends changes and uploads a picked
 * picture. Each test starts signed in as user 1 under an old name, so values that come from the
 * backend can be told apart from the stored ones. Stored values are encrypted, so stored()
 * decrypts them through the session before comparing. The picture test needs an ordering: the
 * profile screen is paused while the edit screen uploads and resumed afterwards, which makes it
 * fetch the profile again.
 */
package lantevik.hd.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.ad.africandresses.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import app.utils.UserSession;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.NotificationActivity;
import lantevik.hd.wallpaper.activity.ProfileActivity;
import lantevik.hd.wallpaper.activity.ProfileEditActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;
import lantevik.hd.wallpaper.activity.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen (show, rows, delete, logout) and profile edit (details, picture). */
public class ProfileTest extends AppTest {

	/**
	 * Shared by signIn and stored(), so both use the same preferences and encrypter.
	 */
	private UserSession session;

	@Before
	public void signIn() {
		// The static flag would otherwise carry over between tests.
		AppConfig.profileUpdated = false;
		session = new UserSession(RuntimeEnvironment.getApplication());
		// Old Name differs from the backend's name, so an overwrite by the profile request can be
		// seen.
		session.setLoginDetails("1", "Old Name", "ama@example.com", "ama@example.com", "0244000000", "", "", false, "secret1", "Normal");
	}

	private ProfileActivity openProfile() {
		ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		settle();
		return activity;
	}

	private Map<String, String> last() {
		// The newest request, since backend.requests is appended in order.
		return backend.requests.get(backend.requests.size() - 1);
	}

	private static String started(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Null when no activity was started, so a missing start fails the comparison rather than
		// throwing.
		return next == null ? null : next.getComponent().getClassName();
	}

	private String stored(String key) {
		// Values are stored encrypted, so they are decrypted with the session's own encrypter.
		return session.encrypter.decrypt(session.sharedPreferences.getString(key, ""));
	}

	/** Settles until the view is gone (Picasso loads on its own threads). */
	private void settleUntilGone(View view) {
		// At most 100 rounds, stopping early once the view is gone; the caller's assertion catches
		// a view that never hides.
		for (int i = 0; i < 100 && view.getVisibility() != View.GONE; i++) {
			settle();
		}
	}

	@Test
	public void profileShowsAndStoresTheBackendUser() {
		// The backend user gets a picture URL, which the profile request must then store in the
		// session.
		backend.users.get(0).addProperty("profile_img", backend.baseUrl() + "/images/user1_4a90d9.png");
		ProfileActivity activity = openProfile();
		assertEquals("user_profile", last().get("method_name"));
		assertEquals("1", last().get("s5"));
		assertTrue(screen(activity).contains("Ama Mensah"));
		assertTrue(screen(activity).contains("ama@example.com"));
		// The backend's name replaces Old Name in the stored session.
		assertEquals("Ama Mensah", stored("name"));
		assertEquals(backend.baseUrl() + "/images/user1_4a90d9.png", stored("profile"));
		View spinner = activity.findViewById(R.id.pb_iv_profile);
		settleUntilGone(spinner);
		assertEquals(View.GONE, spinner.getVisibility());
		assertNotNull(((ImageView) activity.findViewById(R.id.iv_profile)).getDrawable());
	}

	@Test
	public void refusedProfileEndsTheSession() {
		// User 999 is unknown to the backend, so the profile request is refused.
		session.setLoginDetails("999", "Gone", "gone@example.com", "gone@example.com", "", "", "", false, "x", "Normal");
		ProfileActivity activity = openProfile();
		assertFalse(new UserSession(activity).isLoggedIn());
		assertEquals(SignInActivity.class.getName(), started(activity));
		// A refusal clears the session, opens sign-in and finishes the profile screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rowsOpenTheirScreensAndLogoutEndsTheSession() {
		ProfileActivity activity = openProfile();
		activity.findViewById(R.id.rl_profile).performClick();
		assertEquals(ProfileEditActivity.class.getName(), started(activity));
		activity.findViewById(R.id.iv_notifications).performClick();
		assertEquals(NotificationActivity.class.getName(), started(activity));
		activity.findViewById(R.id.ll_policy).performClick();
		Intent policy = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), policy.getComponent().getClassName());
		// Policy and terms both open WebActivity, told apart by the page the URL ends in.
		assertTrue(policy.getStringExtra("web_url").endsWith("privacy_policy.php"));
		activity.findViewById(R.id.ll_terms).performClick();
		assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("web_url").endsWith("terms.php"));
		activity.findViewById(R.id.ll_logout).performClick();
		assertFalse(new UserSession(activity).isLoggedIn());
		// Logout clears the stored user id as well as the logged-in flag.
		assertEquals("", new UserSession(activity).getUserId());
		assertEquals(SignInActivity.class.getName(), started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlyYesDeletesTheAccount() {
		ProfileActivity activity = openProfile();
		// The count before any dialog proves that No and the close icon send nothing.
		int before = backend.requests.size();
		activity.findViewById(R.id.ll_trash).performClick();
		Dialog dialog = com.bumptech.glide.d_2.shownDialog;
		assertTrue(screen(activity).contains(activity.getString(R.string.sure_delete)));
		dialog.findViewById(R.id.tv_dialog_no).performClick();
		assertFalse(dialog.isShowing());
		activity.findViewById(R.id.ll_trash).performClick();
		com.bumptech.glide.d_2.shownDialog.findViewById(R.id.iv_dialog_close).performClick();
		settle();
		assertEquals(before, backend.requests.size());
		assertTrue(new UserSession(activity).isLoggedIn());

		activity.findViewById(R.id.ll_trash).performClick();
		com.bumptech.glide.d_2.shownDialog.findViewById(R.id.tv_dialog_yes).performClick();
		settle();
		assertEquals("account_delete", last().get("method_name"));
		assertEquals("1", last().get("s5"));
		// Yes sends account_delete for user 1; the backend drops the user and the app signs out.
		assertTrue(backend.users.isEmpty());
		assertFalse(new UserSession(activity).isLoggedIn());
		assertEquals(SignInActivity.class.getName(), started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void editShowsTheStoredDetailsAndSendsTheChanges() {
		ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
		// The fields are filled from the stored session with no request, so no settle is needed.
		assertEquals("Old Name", edit.nameField.getText().toString());
		assertEquals("0244000000", edit.phoneField.getText().toString());
		assertEquals("ama@example.com", edit.emailField.getText().toString());
		assertTrue(edit.passwordField.isEnabled());

		// A name of only a space is rejected with err_name, and mismatched passwords with
		// err_pass_not_match.
		edit.nameField.setText(" ");
		edit.findViewById(R.id.ll_update_btn).performClick();
		assertEquals(edit.getString(R.string.err_name), edit.nameField.getError().toString());
		edit.nameField.setText("Ama K. Mensah");
		edit.passwordField.setText("newpass");
		edit.confirmPasswordField.setText("other");
		edit.findViewById(R.id.ll_update_btn).performClick();
		assertEquals(edit.getString(R.string.err_pass_not_match), edit.confirmPasswordField.getError().toString());
		settle();
		// Neither rejected attempt reaches the backend.
		assertTrue(backend.requests.isEmpty());

		edit.confirmPasswordField.setText("newpass");
		edit.findViewById(R.id.ll_update_btn).performClick();
		settle();
		assertEquals("user_profile_update", last().get("method_name"));
		assertEquals("1", last().get("s5"));
		// s6 carries the name, s7 the email, s8 the phone and s10 the new password.
		assertEquals("Ama K. Mensah", last().get("s6"));
		assertEquals("ama@example.com", last().get("s7"));
		assertEquals("0244000000", last().get("s8"));
		assertEquals("newpass", last().get("s10"));
		assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
		assertTrue(edit.isFinishing());
		// The backend stored the new password, so the change really went through.
		assertEquals("newpass", backend.users.get(0).get("password").getAsString());
	}

	@Test
	public void googleLoginCannotEditThePassword() {
		// A Google login type disables both password fields.
		session.setLoginDetails("1", "Ama", "ama@example.com", "ama@example.com", "", "", "g-1", false, "", "Google");
		ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
		assertFalse(edit.passwordField.isEnabled());
		assertFalse(edit.confirmPasswordField.isEnabled());
	}

	@Test
	public void pickedPictureIsUploadedAndTheProfileReloads() throws Exception {
		// Granted up front so tapping the picture opens the picker without asking for permission.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();
		settle();
		// Paused now, so resuming it later triggers a fresh profile request.
		profile.pause();
		ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
		edit.findViewById(R.id.rl_profile_edit).performClick();
		// The picker's request is captured so a result can be delivered to it.
		ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
		File picture = new File(edit.getCacheDir(), "face.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			out.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
		}
		shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		settle();
		assertEquals("user_images_update", last().get("method_name"));
		assertEquals("1", last().get("s5"));
		// The backend records the upload as file:12, matching the 12 bytes written above.
		assertEquals("file:12", last().get("image"));
		assertEquals("Profile image updated", ShadowToast.getTextOfLatestToast());
		// imagePath is cleared after a successful upload.
		assertEquals("", edit.imagePath);

		profile.resume();
		settle();
		assertEquals("user_profile", last().get("method_name"));
		// Resuming the profile fetches the user again and stores the new picture URL from the
		// backend.
		assertEquals(backend.users.get(0).get("profile_img").getAsString(), stored("profile"));
		assertTrue(stored("profile").startsWith(backend.baseUrl() + "/images/user1_"));
	}
}
