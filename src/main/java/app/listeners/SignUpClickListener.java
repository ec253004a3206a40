/*
 * Handles clicks on the sign-up screen, with the action code fixed at construction choosing the
 * behavior. Codes 0 and 1 store a gender string on the activity, and 2 closes the screen. Codes 3
 * and 4 open WebActivity with a terms or privacy page address and title. Code 5 checks the storage
 * or media permission for the running Android version before opening an image picker. Any other
 * code validates the form in a fixed order and, if all checks pass and the network is up, sends a
 * "user_register" request through a MediaTask, attaching an image file only when
 * activity.imagePath is not empty.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ad.africandresses.R;

import java.io.File;

import app.dispatch3.CallbackDispatcher;
import app.network.RequestParams;
import app.tasks.MediaTask;
import app.utils.DialogHelper;
import lantevik.hd.wallpaper.activity.SignUpActivity;
import lantevik.hd.wallpaper.activity.WebActivity;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final int action;

    public SignUpClickListener(SignUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // The gender set by the last click is the one sent, and the submit path refuses an
                // empty gender string.
                activity.gender = "Male";
                break;
            case 1:
                activity.gender = "Female";
                break;
            case 2:
                activity.finish();
                break;
            case 3: {
                // The address and a localized title are passed as the extras "web_url" and
                // "page_title", so WebActivity must read those same keys.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://www.app-site.example/afr2024/terms.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 4: {
                // This works like the terms case and differs only in the page address and title.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://www.app-site.example/afr2024/privacy_policy.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 5:
                // isPermissionOk records whether the permission needed on this Android version is
                // already granted. The picker opens on this click only in that case.
                Boolean isPermissionOk;
                // API 33 and above uses READ_MEDIA_IMAGES, API 29 (Q) to 32 uses
                // READ_EXTERNAL_STORAGE, and anything older uses WRITE_EXTERNAL_STORAGE. For
                // example, a device on API 30 takes the middle branch.
                if (Build.VERSION.SDK_INT >= 33) {
                    String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
                    if (ContextCompat.checkSelfPermission(activity, READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        // A missing permission is requested with request code 102, and this click
                        // ends without the picker. The answer arrives in the activity's
                        // onRequestPermissionsResult under that code.
                        activity.requestPermissions(new String[]{READ_MEDIA_IMAGES}, 102);
                        isPermissionOk = false;
                    } else {
                        isPermissionOk = true;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
                    if (ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, 102);
                        isPermissionOk = false;
                    } else {
                        isPermissionOk = true;
                    }
                } else {
                    String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    if (ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 102);
                        isPermissionOk = false;
                    } else {
                        isPermissionOk = true;
                    }
                }
                if (isPermissionOk) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.startActivityForResult(
                            Intent.createChooser(
                                    intent,
                                    activity.getResources().getString(R.string.select_image)
                            ),
                            1
                    );
                }
                break;
            default:
                // The checks form an else-if chain, so at most one error appears per click. The
                // first failing field gets the error and focus, and later fields are not examined.
                // Example: email "a b@c" fails the space test, so an empty name is not flagged
                // yet.
                boolean cancel = false;
                // Email, name and telephone are trimmed before the empty test, so input made only
                // of spaces counts as empty. The password fields are not trimmed.
                if (TextUtils.isEmpty(activity.emailField.getText().toString().trim())) {
                    activity.emailField.setError(activity.getResources().getString(R.string.err_email));
                    activity.emailField.requestFocus();
                    cancel = true;
                } else if (!activity.emailField.getText().toString().contains("@") ||
                        activity.emailField.getText().toString().contains(" ")
                ) {
                    activity.emailField.setError(activity.getString(R.string.err_invalid_email));
                    activity.emailField.requestFocus();
                    cancel = true;
                } else if (TextUtils.isEmpty(activity.fullNameField.getText().toString().trim())) {
                    activity.fullNameField.setError(activity.getResources().getString(R.string.err_name));
                    activity.fullNameField.requestFocus();
                    cancel = true;
                } else if (TextUtils.isEmpty(activity.telephoneField.getText().toString().trim())) {
                    activity.telephoneField.setError(activity.getResources().getString(R.string.err_phone));
                    activity.telephoneField.requestFocus();
                    cancel = true;
                } else if (activity.passwordField.getText().toString().isEmpty()) {
                    activity.passwordField.setError(activity.getResources().getString(R.string.err_password));
                    activity.passwordField.requestFocus();
                    cancel = true;
                } else if (activity.passwordField.getText().toString().endsWith(" ")) {
                    activity.passwordField.setError(activity.getResources().getString(R.string.err_pass_end_space));
                    activity.passwordField.requestFocus();
                    cancel = true;
                } else if (activity.confirmPasswordField.getText().toString().isEmpty()) {
                    activity.confirmPasswordField.setError(activity.getResources().getString(R.string.err_cpassword));
                    activity.confirmPasswordField.requestFocus();
                    cancel = true;
                } else if (!activity.passwordField.getText().toString().equals(
                        activity.confirmPasswordField.getText().toString())
                ) {
                    activity.confirmPasswordField.setError(activity.getResources().getString(R.string.err_pass_not_match));
                    activity.confirmPasswordField.requestFocus();
                    cancel = true;
                } else if (activity.gender.isEmpty()) {
                    DialogHelper.showMessage(
                            activity,
                            activity.getResources().getString(R.string.err_gender)
                    );
                    cancel = true;
                }

                if (!cancel) {
                    // All fields are filled.
                    if (activity.apiHelper.isNetworkAvailable()) {
                        RequestParams requestParams;
                        // With an empty imagePath the file argument is null; otherwise a File
                        // built from that path is attached. Both calls fill the name, email,
                        // telephone, gender and password slots and "Normal", and leave the rest
                        // empty.
                        if (activity.imagePath.isEmpty()) {
                            requestParams = activity.apiHelper.buildRequest(
                                    "user_register",
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    activity.fullNameField.getText().toString(),
                                    activity.emailField.getText().toString(),
                                    activity.telephoneField.getText().toString(),
                                    activity.gender,
                                    activity.passwordField.getText().toString(),
                                    "",
                                    "Normal",
                                    null
                            );
                        } else {
                            requestParams = activity.apiHelper.buildRequest(
                                    "user_register",
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    activity.fullNameField.getText().toString(),
                                    activity.emailField.getText().toString(),
                                    activity.telephoneField.getText().toString(),
                                    activity.gender,
                                    activity.passwordField.getText().toString(),
                                    "",
                                    "Normal",
                                    new File(activity.imagePath)
                            );
                        }
                        // A MediaTask runs the built request and passes its result to a
                        // CallbackDispatcher on the same activity. The values 7 and 1 are passed
                        // through as given.
                        new MediaTask(
                                new CallbackDispatcher(activity, 7),
                                requestParams,
                                1
                        ).execute();
                    } else {
                        // Validation runs before the network check, so only a fully valid form
                        // reaches this not-connected message.
                        DialogHelper.showMessage(
                                activity,
                                activity.getResources().getString(R.string.err_internet_not_connected)
                        );
                    }
                }
                break;
        }
    }
}
