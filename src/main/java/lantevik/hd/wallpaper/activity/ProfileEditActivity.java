/*
 * Lets the signed-in user edit their name, phone and picture. onCreate fills the fields from
 * decrypted UserSession preferences and enables the password fields only for "Normal" logins. A
 * picked image comes back through onActivityResult with request code 1, which shows a preview and
 * calls uploadProfileImage. That method sends the file at imagePath in a "user_images_update"
 * request through ApiTask. The picture row and the update button use ProfileEditClickListener
 * indexes 1 and 2, and permission request 102 only warns when it is denied.
 */
package lantevik.hd.wallpaper.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.ImageHelperView;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;
import com.squareup.picasso.Picasso;

import app.dispatch2.TaggedDispatcher;
import app.listeners.ProfileEditClickListener;
import app.tasks.ApiTask;
import app.utils.DialogHelper;
import app.utils.ApiClient;
import app.utils.UserSession;

import java.io.File;
import java.io.IOException;

/**
 * Edits the signed-in user's profile. Stored values are read from UserSession prefs and decrypted
 * with its cipher before they are shown.
 */
public class ProfileEditActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    public ImageHelperView profileImage;
    public EditText nameField, emailField, phoneField, passwordField, confirmPasswordField;

    public UserSession userPrefs;
    public ApiClient apiClient;

    /**
     * Set in onActivityResult from the picked URI. It stays empty until an image is picked, and
     * uploadProfileImage wraps it in a File as it is.
     */
    public String imagePath = "";

    @Override
    public int j() {
        return R.layout.activity_profile_edit;
    }

    public void uploadProfileImage() {
        if (apiClient.isNetworkAvailable()) {
            // TaggedDispatcher tag 10 receives the upload's result. The File built from imagePath
            // is the only payload besides the action name and the user id.
            ApiTask imageUpdaterTask = new ApiTask(
                    new TaggedDispatcher(this, 10),
                    apiClient.buildRequest("user_images_update",
                            0, "", "", "","", userPrefs.getUserId(),
                            "","","","","",
                            "","",new File(imagePath)),
                    2
            );
            imageUpdaterTask.execute();
        } else {
            // With no connection nothing is sent, and the preview set in onActivityResult stays on
            // screen.
            DialogHelper.showMessage(ProfileEditActivity.this, getString(R.string.err_internet_not_connected));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an image was picked: show it and upload it
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            final Uri contentURI = data.getData();
            // The path is resolved before the bitmap is read, so imagePath is updated even if
            // decoding the preview fails.
            imagePath = androidx.appcompat.app.a_2.imagePath(contentURI, this);
            try {
                // If getBitmap throws IOException, both the preview and the upload are skipped,
                // but imagePath keeps the new path.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), contentURI);
                profileImage.setImageBitmap(bitmap);
                uploadProfileImage();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        r_2.F(this);
        r_2.G(this);
        r_2.w0(this);

        androidx.appcompat.widget.Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ProfileEditClickListener(this, 0));

        progressDialog = new ProgressDialog(ProfileEditActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(com.wortise.ads.R.string.loading));
        progressDialog.setCancelable(false);

        apiClient = new ApiClient(this);
        userPrefs = new UserSession((Context) this);

        nameField = findViewById(R.id.editText_profedit_name);
        emailField = findViewById(R.id.editText_profedit_email);
        phoneField = findViewById(R.id.editText_profedit_phone);
        passwordField = findViewById(R.id.editText_profedit_password);
        confirmPasswordField = findViewById(R.id.editText_profedit_cpassword);

        // The login type is stored encrypted. Only the exact value "Normal" enables both password
        // fields; any other value disables them.
        String loginType = userPrefs.encrypter.decrypt(
                userPrefs.sharedPreferences.getString("loginType", ""));
        if (loginType.equals("Normal")) {
            confirmPasswordField.setEnabled(true);
            passwordField.setEnabled(true);
        } else {
            confirmPasswordField.setEnabled(false);
            passwordField.setEnabled(false);
        }

        profileImage = findViewById(R.id.iv_profile_edit);
        // Any exception from building the Picasso request is caught, so the fields below are still
        // filled. The user_photo placeholder shows until the image arrives.
        try {
            Picasso.get().load(userPrefs.encrypter.decrypt(
                    userPrefs.sharedPreferences.getString("profile", "")))
                    .placeholder(R.drawable.user_photo).into(profileImage);

        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.rl_profile_edit).setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.ll_update_btn).setOnClickListener(new ProfileEditClickListener(this, 2));

        // Name and phone are decrypted straight from the preferences, while the email comes
        // through getEmail.
        nameField.setText(userPrefs.encrypter.decrypt(
                userPrefs.sharedPreferences.getString("name", "")));
        phoneField.setText(userPrefs.encrypter.decrypt(
                userPrefs.sharedPreferences.getString("mobile", "")));
        emailField.setText(userPrefs.getEmail());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 102 is handled here. A denied or empty result shows a toast and
        // changes nothing else.
        if (requestCode == 102) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
