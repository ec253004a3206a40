/*
 * Sign-in screen with email and password, an optional prefill from remembered credentials, and a
 * Google sign-in path through Firebase. onCreate signs out any Firebase user first, then wires
 * SignInClickListener indexes 0 to 5 to the remember box and the login, sign-up, skip,
 * forgot-password and Google buttons. The Google result comes back to onActivityResult with
 * request code 112. There the account's id token becomes a Firebase credential, and
 * CallbackAdapter tag 26 handles its completion.
 */
package lantevik.hd.wallpaper.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import workdb.CallbackAdapter;
import app.utils.DialogHelper;

import app.listeners.SignInClickListener;
import app.listeners.ViewClickListener;

import config.AppConfig;

import app.utils.ApiClient;
import app.utils.UserSession;


public class SignInActivity extends AppCompatActivity {

    /**
     * Read once in onCreate to pick the eye icon. It starts false, so the visibility-off icon
     * shows first.
     */
    public Boolean showPassword = false;
    /**
     * Replaced in onCreate by the "from" intent extra, which is null when the extra is absent.
     */
    public String fromSource = "";

    public EditText emailField, passwordField;
    public SmoothCheckBox rememberCheckBox;

    public ProgressDialog progressDialog;

    public ApiClient apiClient;
    public UserSession userPrefs;

    public FirebaseAuth firebaseAuth;

    @Override
    public int j() {
        return R.layout.activity_sign_in;
    }

    public void openMainActivity() {
        Intent intent = new Intent(SignInActivity.this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and finish
        // then closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Result code 0 is RESULT_CANCELED and is reported as a Google login error; any other
            // code counts as success. getResult throws if the sign-in task failed, and the catch
            // shows the same error.
            if (requestCode == 112) {
                if (resultCode != 0) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    GoogleSignInAccount account = task.getResult();
                    // Only the account's id token goes into the credential; the second argument is
                    // null.
                    GoogleAuthCredential authCredential = new GoogleAuthCredential(account.getIdToken(), null);
                    firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(this, new CallbackAdapter( this, 26));
                } else {
                    DialogHelper.showMessage(SignInActivity.this, getString(R.string.err_login_google));
                }
            }
        } catch (Exception e) {
            DialogHelper.showMessage(SignInActivity.this, getString(R.string.err_login_google));
            e.printStackTrace();
        }
        // Runs after the Google handling in every case, including when an error was caught.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        r_2.F(this);
        r_2.G(this);
        r_2.w0(this);

        firebaseAuth = FirebaseAuth.getInstance();

        // Any existing Firebase session is cleared each time this screen opens, so Google sign-in
        // starts from no user. A failed sign-out is only logged.
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fromSource = getIntent().getStringExtra("from");

        apiClient = new ApiClient(this);
        userPrefs = new UserSession((Context) this);

        progressDialog = new ProgressDialog(SignInActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(com.wortise.ads.R.string.loading));
        progressDialog.setCancelable(false);

        rememberCheckBox = findViewById(R.id.cb_remember_me);
        emailField = findViewById(R.id.et_login_email);
        passwordField = findViewById(R.id.et_login_password);

        // When the "rem" preference is set, the email comes from getEmail and the password is
        // decrypted from "pass". Otherwise both fields keep what the layout gives them.
        if (userPrefs.sharedPreferences.getBoolean("rem", false)){
            emailField.setText(userPrefs.getEmail());
            passwordField.setText(userPrefs.encrypter.decrypt(
                    userPrefs.sharedPreferences.getString("pass", "")));
        }

        findViewById(R.id.ll_checkbox).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.tv_login_btn).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.tv_skip_btn).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));
        LinearLayout googleButton = findViewById(R.id.ll_login_google);
        // A null or false googleLoginEnabled flag hides the Google row. Its listener is attached
        // either way.
        googleButton.setVisibility(Boolean.TRUE.equals(AppConfig.googleLoginEnabled) ? View.VISIBLE : View.GONE);
        googleButton.setOnClickListener(new SignInClickListener(this, 5));

        ImageView visibilityToggle = findViewById(R.id.iv_visibility);
        visibilityToggle.setImageResource(Boolean.TRUE.equals(showPassword)
                ? R.drawable.ic_login_visibility
                : R.drawable.ic_login_visibility_off);
        // ViewClickListener gets index 1 together with the icon view it was built for.
        visibilityToggle.setOnClickListener(new ViewClickListener(1, this, visibilityToggle));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
