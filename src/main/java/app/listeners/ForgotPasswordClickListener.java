/*
 * Handles the two buttons of the forgot-password screen, chosen by the action code fixed at
 * construction. Code 0 closes the screen. Any other value validates the email field and, when the
 * network is available, runs an ApiTask with a "forgot_pass" request whose result goes to a
 * ResponseCallback built on the same activity.
 */
package app.listeners;

import android.view.View;

import com.ad.africandresses.R;

import app.callback.ResponseCallback;
import app.tasks.ApiTask;
import app.utils.DialogHelper;
import lantevik.hd.wallpaper.activity.ForgotPasswordActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int action;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                // The text is trimmed before the emptiness test, so an email made only of spaces
                // gets the email error and nothing is sent.
                if (!activity.emailField.getText().toString().trim().isEmpty()) {
                    if (activity.apiHelper.isNetworkAvailable()) {
                        // Only the email slot of buildRequest is filled, from the field as typed.
                        // Every other text argument is empty and the file argument is null.
                        new ApiTask(new ResponseCallback(activity, 4), activity.apiHelper.buildRequest("forgot_pass", 0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                activity.emailField.getText().toString(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                null
                        ), 2).execute();
                    } else {
                        DialogHelper.showMessage(
                                activity,
                                activity.getString(R.string.err_internet_not_connected)
                        );
                    }
                } else {
                    DialogHelper.showMessage(activity, activity.getString(R.string.err_email));
                }
                break;
        }
    }
}
