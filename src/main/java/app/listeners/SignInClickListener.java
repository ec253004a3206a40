/*
 * Routes clicks on the sign-in screen by the action code fixed at construction. Code 0 toggles the
 * remember checkbox, and 1 validates email and password and, with a network, starts a LoginTask
 * with a "user_login" request answered through a ResponseCallback. Code 2 opens sign-up, 3 marks
 * "firstopen" false in the user preferences and goes to the main screen, 4 opens password reset,
 * and any other value launches Google sign-in for a result. Every path reads fields of the one
 * SignInActivity passed in, so its views and helpers must be set before a click arrives.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.ad.africandresses.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.callback.ResponseCallback;
import app.tasks.LoginTask;
import app.utils.DialogHelper;
import lantevik.hd.wallpaper.activity.ForgotPasswordActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;
import lantevik.hd.wallpaper.activity.SignUpActivity;

public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int action;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The new state is the inverse of the current one, so two clicks leave the box as
                // it was.
                activity.rememberCheckBox.setChecked(!activity.rememberCheckBox.isChecked());
                break;
            case 1:
                // Reset errors.
                activity.emailField.setError(null);
                activity.passwordField.setError(null);

                // Store values at the time of the login attempt.
                String email = activity.emailField.getText().toString();
                String password = activity.passwordField.getText().toString();

                // These two collect the outcome of all the checks below. Each failed check
                // overwrites focusView, so the field checked last wins the focus.
                boolean cancel = false;
                View focusView = null;

                // An empty password is refused.
                if (TextUtils.isEmpty(password)) {
                    activity.passwordField.setError(activity.getString(R.string.err_password_sort));
                    focusView = activity.passwordField;
                    cancel = true;
                }
                // This reads the field again rather than the saved password. An empty password
                // cannot end with a space, so it only gets the empty error, while "abc " gets the
                // trailing-space error.
                if (activity.passwordField.getText().toString().endsWith(" ")) {
                    activity.passwordField.setError(activity.getString(R.string.err_pass_end_space));
                    focusView = activity.passwordField;
                    cancel = true;
                }

                // Check for a valid email address.
                if (TextUtils.isEmpty(email)) {
                    activity.emailField.setError(activity.getString(R.string.err_cannot_empty));
                    focusView = activity.emailField;
                    cancel = true;
                } else if (!email.contains("@") || email.contains(" ")) {
                    activity.emailField.setError(activity.getString(R.string.err_invalid_email));
                    focusView = activity.emailField;
                    cancel = true;
                }

                // Example: with both email and password empty, both fields show errors and focus
                // lands on the email field, because it was set last.
                if (cancel) {
                    // There was an error; don't attempt login and focus the
                    // form field with an error.
                    focusView.requestFocus();
                } else {
                    if (activity.apiClient.isNetworkAvailable()) {
                        // Login runs only when every check passed and the network is up. The
                        // request reads the fields again for the email and password slots, sets
                        // "Normal", and leaves the other text slots empty and the file null.
                        new LoginTask(
                                new ResponseCallback(activity, 9),
                                activity.apiClient.buildRequest(
                                        "user_login",
                                        0,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        activity.emailField.getText().toString(),
                                        "",
                                        "",
                                        activity.passwordField.getText().toString(),
                                        "",
                                        "Normal",
                                        null
                                )).execute();
                    } else {
                        DialogHelper.showMessage(
                                activity,
                                activity.getString(R.string.err_internet_not_connected)
                        );
                    }
                }
                break;
            case 2:
                // Open sign up screen
                Intent signUpIntent = new Intent(activity, SignUpActivity.class);
                // If a SignUpActivity is already in this task, the activities above it are closed
                // instead of another copy being stacked on top.
                signUpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(signUpIntent);
                break;
            case 3:
                // Open main screens
                SharedPreferences.Editor editor = activity.userPrefs.editor;
                // "firstopen" is set to false before leaving, so later reads of that key see the
                // app as already opened. apply writes the change asynchronously.
                editor.putBoolean("firstopen", false);
                editor.apply();
                activity.openMainActivity();
                break;
            case 4:
                // Open reset password screen
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            default:
                // Open Google sign in form
                if (activity.apiClient.isNetworkAvailable()) {
                    // Configure sign-in to request the user's ID, email address, and basic
                    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(activity.getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build();

                    // Build a GoogleSignInClient with the options specified by gso.
                    GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    // The Google result comes back through the activity's onActivityResult with
                    // request code 112. Whatever handles it there must look for that same code.
                    activity.startActivityForResult(signInIntent, 112);
                } else {
                    DialogHelper.showMessage(
                            activity,
                            activity.getString(R.string.err_internet_not_connected)
                    );
                }
                break;
        }
    }
}
