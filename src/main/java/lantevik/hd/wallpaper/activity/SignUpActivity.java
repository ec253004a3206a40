/*
 * Sets up a registration screen: it creates a progress dialog, looks up the name, email,
 * telephone, password, confirm-password and profile-image views, and hands every click to a
 * SignUpClickListener built with this activity and an integer code. The fields are public, so the
 * listeners holding the activity reference can reach the inputs, the dialog and the ApiClient. A
 * picked profile picture arrives in onActivityResult under request code 1, and a denied permission
 * request with code 102 produces a toast.
 */
package lantevik.hd.wallpaper.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.a_2;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.ImageHelperView;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;

import app.utils.ApiClient;

import java.io.IOException;

import app.listeners.SignUpClickListener;

public class SignUpActivity extends AppCompatActivity{
	
	public static final int
			defaultGender = 0;
	
	public ImageHelperView profileImage;
	public EditText fullNameField;
	public EditText emailField;
	public EditText telephoneField;
	public EditText passwordField;
	public EditText confirmPasswordField;
	/**
	 * Both start empty; in this class imagePath changes only in onActivityResult after a
	 * successful pick, so it stays "" until the user chooses a picture.
	 */
	public String gender = "", imagePath = "";
	public ApiClient apiHelper;
	public ProgressDialog progressDialog;
	
	@Override
	public final int j() {
		return R.layout.activity_sign_up;
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		r_2.F(this);
		r_2.G(this);
		r_2.w0(this);
		
		apiHelper = new ApiClient(this);
		
		// Not cancelable, so Back or an outside touch cannot dismiss it while a registration is in
		// progress.
		progressDialog = new ProgressDialog(this, R.style.dialogTheme);
		progressDialog.setMessage(getResources().getString(R.string.registering));
		progressDialog.setCancelable(false);
		
		fullNameField = findViewById(R.id.et_register_full_name);
		emailField = findViewById(R.id.et_register_email);
		telephoneField = findViewById(R.id.et_register_telephone);
		passwordField = findViewById(R.id.et_register_password);
		confirmPasswordField = findViewById(R.id.et_register_confirm_password);
		profileImage = findViewById(R.id.iv_profile_sign);

		// One listener class serves every control; the code (0 to 6) separates male, female, login
		// link, terms, privacy, profile picker and register.
		findViewById(R.id.rd_male).setOnClickListener(new SignUpClickListener(this, 0));
		findViewById(R.id.rd_female).setOnClickListener(new SignUpClickListener(this, 1));
		findViewById(R.id.tv_login_signup).setOnClickListener(new SignUpClickListener(this, 2));

		findViewById(R.id.tv_terms).setOnClickListener(new SignUpClickListener(this, 3));
		findViewById(R.id.tv_privacy_policy).setOnClickListener(new SignUpClickListener(this, 4));
		findViewById(R.id.rl_sign_up_pro).setOnClickListener(new SignUpClickListener(this, 5));
		findViewById(R.id.btn_register).setOnClickListener(new SignUpClickListener(this, 6));
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Handle the result of the profile icon selection intent
		if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
			Uri imageUri = data.getData();
			
			// The path is stored before decoding, so if getBitmap throws, imagePath already refers
			// to the new picture while the view still shows the old one.
			imagePath = a_2.imagePath(imageUri, this);
			
			try {
				// Convert the selected image to a Bitmap
				Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
				
				// Show the selected image in the profile view
				profileImage.setImageBitmap(bitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 102) {
			// An empty grant array, as from an interrupted request, counts as a denial here.
			if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
				Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
