/*
 * Handles the profile edit screen's buttons by type, and as the ResultCallback for type 2 it also
 * receives the reply to the update request. Type 2 runs valid() first, so nothing is sent until
 * every required field passes. It then checks the network and builds a user_profile_update request
 * from the session's user id and the form fields, which ApiTask in mode 2 sends. onStart shows the
 * activity's progress dialog, and onResult closes it before looking at the reply.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ad.africandresses.R;

import app.tasks.ApiTask;
import app.utils.DialogHelper;
import callbacks.ResultCallback;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.ProfileEditActivity;

/**
 * The profile edit buttons. 0 closes the screen; 1 picks a new picture (after the storage
 * permission of the API level, like sign-up), which the screen uploads at once; 2 checks the
 * fields and sends the edited details ("user_profile_update"), whose reply it handles: on success
 * the profile screen reloads when it shows again.
 */
public final class ProfileEditClickListener implements View.OnClickListener, ResultCallback {

	public final ProfileEditActivity activity;
	public final int type;

	public ProfileEditClickListener(ProfileEditActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onClick(View view) {
		if (type == 0) {
			activity.finish();
		} else if (type == 1) {
			// Picks the permission by API level: READ_MEDIA_IMAGES from 33, READ_EXTERNAL_STORAGE
			// from 29 to 32, and WRITE_EXTERNAL_STORAGE below 29.
			String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
					: Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Manifest.permission.READ_EXTERNAL_STORAGE
					: Manifest.permission.WRITE_EXTERNAL_STORAGE;
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				// This tap does not open the picker; request code 102 identifies the request in
				// the activity's permission result.
				activity.requestPermissions(new String[]{permission}, 102);
				return;
			}
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
			// Request code 1 identifies the picked image in the activity's result callback.
			activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.select_image)), 1);
		} else if (valid()) {
			if (!activity.apiClient.isNetworkAvailable()) {
				DialogHelper.showMessage(activity, activity.getString(R.string.err_internet_not_connected));
				return;
			}
			// After the page come four empty slots, then the user id, name, email, phone, one
			// empty slot and the password. The fields are sent untrimmed even though valid()
			// checks them trimmed.
			new ApiTask(this, activity.apiClient.buildRequest("user_profile_update", 0, "", "", "", "",
					activity.userPrefs.getUserId(), activity.nameField.getText().toString(),
					activity.emailField.getText().toString(), activity.phoneField.getText().toString(), "",
					activity.passwordField.getText().toString(), "", "", null), 2).execute();
		}
	}

	/** The first empty or wrong field gets its error and the focus; the password is optional. */
	private boolean valid() {
		String password = activity.passwordField.getText().toString();
		if (TextUtils.isEmpty(activity.nameField.getText().toString().trim())) {
			return refuse(activity.nameField, R.string.err_name);
		} else if (TextUtils.isEmpty(activity.emailField.getText().toString().trim())) {
			return refuse(activity.emailField, R.string.err_email);
		} else if (!activity.emailField.getText().toString().contains("@")) {
			return refuse(activity.emailField, R.string.err_invalid_email);
		} else if (TextUtils.isEmpty(activity.phoneField.getText().toString().trim())) {
			return refuse(activity.phoneField, R.string.err_phone);
		} else if (!password.isEmpty() && !password.equals(activity.confirmPasswordField.getText().toString())) {
			return refuse(activity.confirmPasswordField, R.string.err_pass_not_match);
		}
		return true;
	}

	/**
	 * Always returns false, so valid() can return its result directly.
	 */
	private boolean refuse(EditText field, int message) {
		field.setError(activity.getString(message));
		field.requestFocus();
		return false;
	}

	@Override
	public void onStart() {
		activity.progressDialog.show();
	}

	@Override
	public void onResult(String status, String success, String message) {
		activity.progressDialog.dismiss();
		// Any status other than "1" shows the generic server error and drops the message. With
		// "1", the server's message is shown as a toast whatever success holds.
		if (!"1".equals(status)) {
			DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
			return;
		}
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		if ("1".equals(success)) {
			// Only a success of "1" sets the flag and closes the screen; a rejected update keeps
			// the form open so the user can correct it.
			AppConfig.profileUpdated = true;
			activity.finish();
		}
	}
}
