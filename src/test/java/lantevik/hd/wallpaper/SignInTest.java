/*
 * Covers e-mail sign-in, its field checks, remember-me, skip, the sign-up and forgot-password
 * links, Google sign-in and auto-login. Most tests open SignInActivity, fill and submit the form
 * through signIn, then inspect the requests recorded by backend, the stored UserSession and the
 * next started activity. Stored profile fields are read back through session.encrypter because the
 * session keeps them in encrypted form. noGoogleAccount runs after every test and clears the
 * Google account and the static googleLoginEnabled flag, so a Google test cannot change the next
 * test's screen.
 */
package lantevik.hd.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ad.africandresses.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.utils.UserSession;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.ForgotPasswordActivity;
import lantevik.hd.wallpaper.activity.LauncherActivity;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;
import lantevik.hd.wallpaper.activity.SignUpActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in: e-mail form and its checks, remember-me, skip and links, Google, logout. */
public class SignInTest extends AppTest {

	@After
	public void noGoogleAccount() {
		GoogleSignIn.setAccountForTest(null);
		AppConfig.googleLoginEnabled = false;
	}

	private SignInActivity open() {
		return Robolectric.buildActivity(SignInActivity.class).setup().get();
	}

	/**
	 * Sets both fields and presses the login button. Validation errors land on the fields. A
	 * request, if any, is recorded by backend, and the assertions run only after settle().
	 */
	private void signIn(SignInActivity activity, String email, String password) {
		activity.emailField.setText(email);
		activity.passwordField.setText(password);
		activity.findViewById(R.id.tv_login_btn).performClick();
		settle();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so successive calls step through the
	 * starts in order. Null means nothing was started since the last call.
	 */
	private static String started(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void goodSignInStoresTheSessionAndOpensMain() {
		SignInActivity activity = open();
		signIn(activity, "ama@example.com", "secret1");
		// The first recorded request is the login. In the parameter map, s7 carries the e-mail,
		// s10 the password and s12 the login type.
		assertEquals("user_login", backend.requests.get(0).get("method_name"));
		assertEquals("ama@example.com", backend.requests.get(0).get("s7"));
		assertEquals("secret1", backend.requests.get(0).get("s10"));
		assertEquals("Normal", backend.requests.get(0).get("s12"));
		UserSession session = new UserSession(activity);
		assertTrue(session.isLoggedIn());
		assertTrue(session.sharedPreferences.getBoolean("autologin", false));
		// The user id "1" and the name and mobile checked next come from the backend's reply, not
		// from the form.
		assertEquals("1", session.getUserId());
		assertEquals("ama@example.com", session.getEmail());
		assertEquals("Ama Mensah", session.encrypter.decrypt(session.sharedPreferences.getString("name", "")));
		assertEquals("0244000000", session.encrypter.decrypt(session.sharedPreferences.getString("mobile", "")));
		assertEquals("Normal", session.encrypter.decrypt(session.sharedPreferences.getString("loginType", "")));
		// The stored password is not the typed text, yet decrypts to it, which shows it is kept
		// encrypted.
		assertNotEquals("secret1", session.sharedPreferences.getString("pass", ""));
		assertEquals("secret1", session.encrypter.decrypt(session.sharedPreferences.getString("pass", "")));
		assertEquals(MainActivity.class.getName(), started(activity));
		// A plain sign-in opens main and finishes the sign-in screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void signInAskedFromInsideTheAppReturnsThere() {
		// With the extra "from" set to "app", a successful sign-in starts nothing and only
		// finishes, returning to the screen that asked for it.
		SignInActivity activity = Robolectric.buildActivity(SignInActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class).putExtra("from", "app")).setup().get();
		signIn(activity, "ama@example.com", "secret1");
		assertTrue(new UserSession(activity).isLoggedIn());
		assertNull(started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wrongPasswordShowsTheBackendMessageAndStoresNothing() {
		SignInActivity activity = open();
		signIn(activity, "ama@example.com", "wrong");
		// The toast shows the backend's own message. The session stays logged out, with an empty
		// user id.
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		assertFalse(new UserSession(activity).isLoggedIn());
		assertEquals("", new UserSession(activity).getUserId());
		assertNull(started(activity));
	}

	@Test
	public void emptyOrMalformedFieldsAreRefusedWithoutARequest() {
		SignInActivity activity = open();
		// Each call breaks one rule, and the assert after it names the expected error: empty
		// e-mail, then a malformed e-mail, then an empty password, then a password ending in a
		// space.
		signIn(activity, "", "secret1");
		assertEquals(activity.getString(R.string.err_cannot_empty), activity.emailField.getError().toString());
		signIn(activity, "ama example.com", "secret1");
		assertEquals(activity.getString(R.string.err_invalid_email), activity.emailField.getError().toString());
		signIn(activity, "ama@example.com", "");
		// Once the e-mail is valid its error is cleared, so each press re-checks every field from
		// scratch.
		assertNull(activity.emailField.getError());
		assertEquals(activity.getString(R.string.err_password_sort), activity.passwordField.getError().toString());
		signIn(activity, "ama@example.com", "secret1 ");
		assertEquals(activity.getString(R.string.err_pass_end_space), activity.passwordField.getError().toString());
		// No request was recorded, so none of the four refused forms reached the backend.
		assertTrue(backend.requests.isEmpty());
	}

	/** The drawer's login item of the main screen, for a signed-in user: logout. */
	private void logoutFromMain() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		// For a signed-in user the login item of the drawer logs out and opens the sign-in screen.
		main.onNavigationItemSelected(main.loginItem);
		assertEquals(SignInActivity.class.getName(), started(main));
	}

	@Test
	public void rememberMeRefillsTheFormAfterLogout() {
		SignInActivity activity = open();
		// This ticks remember-me before signing in. It is the only difference from
		// withoutRememberMeTheFormStaysEmpty.
		activity.findViewById(R.id.ll_checkbox).performClick();
		signIn(activity, "ama@example.com", "secret1");
		logoutFromMain();
		assertFalse(new UserSession(activity).isLoggedIn());
		assertEquals("", new UserSession(activity).getUserId());
		SignInActivity again = open();
		// After logout, a fresh sign-in screen is refilled with the remembered e-mail and password
		// even though the session is empty.
		assertEquals("ama@example.com", again.emailField.getText().toString());
		assertEquals("secret1", again.passwordField.getText().toString());
	}

	@Test
	public void withoutRememberMeTheFormStaysEmpty() {
		SignInActivity activity = open();
		signIn(activity, "ama@example.com", "secret1");
		logoutFromMain();
		SignInActivity again = open();
		assertEquals("", again.emailField.getText().toString());
		assertEquals("", again.passwordField.getText().toString());
	}

	@Test
	public void linksSkipAndPasswordToggle() {
		AppConfig.googleLoginEnabled = false;
		SignInActivity activity = open();
		// With the flag off, the Google row is hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.ll_login_google).getVisibility());
		EditText password = activity.passwordField;
		// Each tap on the eye toggles password masking, so two taps restore the
		// PasswordTransformationMethod.
		activity.findViewById(R.id.iv_visibility).performClick();
		assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		activity.findViewById(R.id.iv_visibility).performClick();
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		activity.findViewById(R.id.tv_login_signup).performClick();
		assertEquals(SignUpActivity.class.getName(), started(activity));
		activity.findViewById(R.id.tv_forgot_pass).performClick();
		assertEquals(ForgotPasswordActivity.class.getName(), started(activity));
		activity.findViewById(R.id.tv_skip_btn).performClick();
		assertEquals(MainActivity.class.getName(), started(activity));
		// Skip writes firstopen as false (the true default proves it was written), opens main and
		// leaves the user logged out.
		assertFalse(new UserSession(activity).sharedPreferences.getBoolean("firstopen", true));
		assertFalse(new UserSession(activity).isLoggedIn());
	}

	@Test
	public void googleSignInRegistersTheAccount() {
		AppConfig.googleLoginEnabled = true;
		SignInActivity activity = open();
		activity.findViewById(R.id.ll_login_google).performClick();
		// The Google row starts an activity for result, and the test answers that same intent
		// below.
		Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The account is set before the result arrives, so the activity finds it when it handles
		// the result.
		GoogleSignIn.setAccountForTest(new GoogleSignInAccount("g-77", "token-77", "kofi@example.com", "Kofi Boateng"));
		shadowOf(activity).receiveResult(google, Activity.RESULT_OK, new Intent());
		settle();
		// A Google sign-in registers through user_register. s12 is "Google", s11 carries the
		// account id and s7 the account e-mail.
		assertEquals("user_register", backend.requests.get(0).get("method_name"));
		assertEquals("Google", backend.requests.get(0).get("s12"));
		assertEquals("g-77", backend.requests.get(0).get("s11"));
		assertEquals("kofi@example.com", backend.requests.get(0).get("s7"));
		UserSession session = new UserSession(activity);
		assertTrue(session.isLoggedIn());
		assertEquals("Google", session.encrypter.decrypt(session.sharedPreferences.getString("loginType", "")));
		// The account id is stored encrypted under auth_id, which the auto-login below sends back.
		assertEquals("g-77", session.encrypter.decrypt(session.sharedPreferences.getString("auth_id", "")));
		assertEquals(MainActivity.class.getName(), started(activity));
	}

	@Test
	public void googleSignInWithoutAnAccountFails() {
		AppConfig.googleLoginEnabled = true;
		SignInActivity activity = open();
		activity.findViewById(R.id.ll_login_google).performClick();
		Intent google = shadowOf(activity).getNextStartedActivityForResult().intent;
		// No account is set before the result, so the activity shows err_login_google and sends no
		// request.
		shadowOf(activity).receiveResult(google, Activity.RESULT_OK, new Intent());
		settle();
		assertTrue(screen(activity).contains(activity.getString(R.string.err_login_google)));
		assertTrue(backend.requests.isEmpty());
	}

	@Test
	public void autoLoginSendsTheStoredGoogleIdAndARefusalEndsTheSession() {
		AppConfig.googleLoginEnabled = true;
		SignInActivity activity = open();
		activity.findViewById(R.id.ll_login_google).performClick();
		GoogleSignIn.setAccountForTest(new GoogleSignInAccount("g-77", "token-77", "kofi@example.com", "Kofi Boateng"));
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
		settle();
		// The launcher is built only after the Google registration, so the session it sees is the
		// one just stored.
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		settle();
		launcher.autoLogin("Google", "g-77");
		settle();
		// The auto-login is the latest request. It carries the login type in s12 and the stored id
		// in s11.
		Map<String, String> login = backend.requests.get(backend.requests.size() - 1);
		assertEquals("user_login", login.get("method_name"));
		assertEquals("Google", login.get("s12"));
		assertEquals("g-77", login.get("s11"));
		assertTrue(new UserSession(activity).isLoggedIn());

		// Removing the account from backend.users makes the next auto-login fail. The session must
		// then end and autologin be written false.
		backend.users.removeIf(u -> u.get("auth_id").getAsString().equals("g-77"));
		launcher.autoLogin("Google", "g-77");
		settle();
		assertFalse(new UserSession(activity).isLoggedIn());
		assertFalse(new UserSession(activity).sharedPreferences.getBoolean("autologin", true));
	}
}
