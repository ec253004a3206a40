/*
 * Exercises registration, its field checks, the terms and privacy links, and the forgot-password
 * screen. fill types every field, optionally picks a gender, presses register and settles.
 * Outcomes are then read from backend.requests (through last), toasts, field errors and on-screen
 * text. One test runs the registered account through SignInActivity to show that registration and
 * sign-in share the same backend records.
 */
package lantevik.hd.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ad.africandresses.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import app.utils.UserSession;
import lantevik.hd.wallpaper.activity.ForgotPasswordActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;
import lantevik.hd.wallpaper.activity.SignUpActivity;
import lantevik.hd.wallpaper.activity.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up (with and without a picture, its field checks, links) and forgot password. */
public class SignUpTest extends AppTest {

	private SignUpActivity open() {
		return Robolectric.buildActivity(SignUpActivity.class).setup().get();
	}

	/**
	 * The gender radio is clicked only when gender is true. Otherwise no gender is chosen, which
	 * the form rejects.
	 */
	private void fill(SignUpActivity activity, String email, String name, String phone, String password, String confirm, boolean gender) {
		activity.emailField.setText(email);
		activity.fullNameField.setText(name);
		activity.telephoneField.setText(phone);
		activity.passwordField.setText(password);
		activity.confirmPasswordField.setText(confirm);
		if (gender) {
			activity.findViewById(R.id.rd_male).performClick();
		}
		activity.findViewById(R.id.btn_register).performClick();
		settle();
	}

	private Map<String, String> last() {
		return backend.requests.get(backend.requests.size() - 1);
	}

	@Test
	public void newUserSignsUpThenSignsIn() {
		SignUpActivity activity = open();
		fill(activity, "kofi@example.com", "Kofi Boateng", "0200000000", "pass99", "pass99", true);
		assertEquals("user_register", last().get("method_name"));
		assertEquals("Normal", last().get("s12"));
		assertEquals("Male", last().get("s9"));
		// No picture was picked, so the registration carries no "image" part.
		assertFalse(last().containsKey("image"));
		assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());

		// Signing in with the new account succeeds, and the name stored in the session is the one
		// given at registration.
		SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
		signIn.emailField.setText("kofi@example.com");
		signIn.passwordField.setText("pass99");
		signIn.findViewById(R.id.tv_login_btn).performClick();
		settle();
		assertTrue(new UserSession(signIn).isLoggedIn());
		assertEquals("Kofi Boateng", new UserSession(signIn).encrypter.decrypt(new UserSession(signIn).sharedPreferences.getString("name", "")));
	}

	@Test
	public void pickedPictureIsSentWithTheRegistration() throws Exception {
		// The storage and media permissions are granted first, so tapping the picture area opens
		// the picker straight away.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		SignUpActivity activity = open();
		activity.findViewById(R.id.rl_sign_up_pro).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		// The started intent wraps the real request in EXTRA_INTENT. The inner one is a
		// GET_CONTENT pick.
		Intent inner = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, inner.getAction());
		File picture = new File(activity.getCacheDir(), "me.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			out.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
		}
		// The picker's answer points at a 10-byte file. The registration is then expected to carry
		// an image part recorded as "file:10".
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		fill(activity, "esi@example.com", "Esi Owusu", "0200000001", "pass99", "pass99", true);
		assertEquals("user_register", last().get("method_name"));
		assertEquals("file:10", last().get("image"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachRefusedFieldShowsItsMessageAndSendsNothing() {
		SignUpActivity activity = open();
		fill(activity, "", "Kofi", "0200", "pass99", "pass99", true);
		assertEquals(activity.getString(R.string.err_email), activity.emailField.getError().toString());
		fill(activity, "kofi.example.com", "Kofi", "0200", "pass99", "pass99", true);
		assertEquals(activity.getString(R.string.err_invalid_email), activity.emailField.getError().toString());
		fill(activity, "kofi@example.com", " ", "0200", "pass99", "pass99", true);
		assertEquals(activity.getString(R.string.err_name), activity.fullNameField.getError().toString());
		fill(activity, "kofi@example.com", "Kofi", "", "pass99", "pass99", true);
		assertEquals(activity.getString(R.string.err_phone), activity.telephoneField.getError().toString());
		fill(activity, "kofi@example.com", "Kofi", "0200", "", "", true);
		assertEquals(activity.getString(R.string.err_password), activity.passwordField.getError().toString());
		fill(activity, "kofi@example.com", "Kofi", "0200", "pass99 ", "pass99 ", true);
		assertEquals(activity.getString(R.string.err_pass_end_space), activity.passwordField.getError().toString());
		fill(activity, "kofi@example.com", "Kofi", "0200", "pass99", "", true);
		assertEquals(activity.getString(R.string.err_cpassword), activity.confirmPasswordField.getError().toString());
		fill(activity, "kofi@example.com", "Kofi", "0200", "pass99", "pass98", true);
		assertEquals(activity.getString(R.string.err_pass_not_match), activity.confirmPasswordField.getError().toString());
		// A new screen is opened because the first one already has Male checked from earlier
		// calls.
		SignUpActivity noGender = open();
		fill(noGender, "kofi@example.com", "Kofi", "0200", "pass99", "pass99", false);
		// The missing-gender error appears on screen rather than as a field error, and no refused
		// form reached the backend.
		assertTrue(screen(noGender).contains(activity.getString(R.string.err_gender)));
		assertTrue(backend.requests.isEmpty());
	}

	@Test
	public void takenEmailShowsTheBackendMessage() {
		SignUpActivity activity = open();
		// The e-mail already belongs to an account, so the backend's message is toasted and the
		// screen stays open.
		fill(activity, "ama@example.com", "Ama", "0200", "pass99", "pass99", true);
		assertEquals("This e-mail is already registered", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void termsAndPrivacyOpenTheWebPage() {
		SignUpActivity activity = open();
		activity.findViewById(R.id.tv_terms).performClick();
		Intent terms = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
		// Both links open WebActivity. Only the ending of each page address is checked.
		assertTrue(terms.getStringExtra("web_url").endsWith("terms.php"));
		activity.findViewById(R.id.tv_privacy_policy).performClick();
		assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("web_url").endsWith("privacy_policy.php"));
	}

	@Test
	public void forgotPasswordSendsTheEmailAndShowsTheReply() {
		ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
		EditText email = activity.findViewById(R.id.et_forgot_email);
		// With the e-mail empty, err_email is shown and no request is sent.
		activity.findViewById(R.id.tv_forgot_send).performClick();
		settle();
		assertTrue(screen(activity).contains(activity.getString(R.string.err_email)));
		assertTrue(backend.requests.isEmpty());

		email.setText("ama@example.com");
		activity.findViewById(R.id.tv_forgot_send).performClick();
		settle();
		assertEquals("forgot_pass", last().get("method_name"));
		assertEquals("ama@example.com", last().get("s7"));
		// The backend's reply appears both on screen and as a toast.
		assertTrue(screen(activity).contains("A new password was sent to ama@example.com"));
		assertEquals("A new password was sent to ama@example.com", ShadowToast.getTextOfLatestToast());
		// The dialog's yes button closes it and clears the e-mail field for another try.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
		assertEquals("", email.getText().toString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		email.setText("nobody@example.com");
		activity.findViewById(R.id.tv_forgot_send).performClick();
		settle();
		// For an unknown e-mail the backend's refusal text is shown.
		assertTrue(screen(activity).contains("No account uses this e-mail"));
		activity.findViewById(R.id.iv_forgot_close).performClick();
		assertTrue(activity.isFinishing());
	}
}
