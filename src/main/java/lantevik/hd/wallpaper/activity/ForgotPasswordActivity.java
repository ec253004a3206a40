/*
 * onCreate sets up the screen's state: the ApiClient, a progress dialog and the e-mail field.
 * These are public fields, so the click listeners, which receive this activity, can reach them. It
 * then binds the send and close views to their listener actions.
 */
package lantevik.hd.wallpaper.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.nemosofts.AppCompatActivity;

import com.ad.africandresses.R;

import app.listeners.ForgotPasswordClickListener;
import app.utils.ApiClient;

/**
 * Asks the backend to send a new password to an e-mail address (forgot_pass). The reply's message
 * is shown in a dialog and a toast (ResponseCallback 4); closing that dialog clears the field.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

	public EditText emailField;
	public ProgressDialog progressDialog;
	public ApiClient apiHelper;

	@Override
	public int j() {
		return R.layout.activity_forgot_password;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiHelper = new ApiClient(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		// With cancelling off, Back does not hide the progress dialog while a request runs.
		progressDialog.setCancelable(false);
		emailField = findViewById(R.id.et_forgot_email);
		// Action 1 sends the request, action 0 closes the screen.
		findViewById(R.id.tv_forgot_send).setOnClickListener(new ForgotPasswordClickListener(this, 1));
		findViewById(R.id.iv_forgot_close).setOnClickListener(new ForgotPasswordClickListener(this, 0));
	}
}
