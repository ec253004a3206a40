/*
 * Shows the signed-in user's name, email and picture, and hands each row of the profile screen to
 * a shared click listener. onCreate builds the ApiClient and UserSession that loadProfile reads,
 * so loadProfile must not run before them. loadProfile sends a "user_profile" request through
 * MediaTask, and a ResponseCallback tagged 8 handles the reply. The static
 * AppConfig.profileUpdated flag makes onResume fetch the profile again once after an edit
 * elsewhere, then clears it.
 */
package lantevik.hd.wallpaper.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;

import app.callback.ResponseCallback;
import app.listeners.ProfileClickListener;
import app.tasks.MediaTask;
import app.utils.DialogHelper;
import config.AppConfig;
import app.utils.ApiClient;
import app.utils.UserSession;

public class ProfileActivity extends AppCompatActivity {

    public ApiClient apiClient;
    public UserSession userPrefs;

    /**
     * Built in onCreate with the loading text and not cancelable, so a back press cannot dismiss
     * it.
     */
    public ProgressDialog progressDialog;

    public TextView nameText, emailText;
    public ImageView profileImage;

    @Override
    public int j() {
        return R.layout.activity_profile;
    }

    public void loadProfile() {
        // Without a network the request is never built; the user gets the not-connected message
        // instead.
        if (apiClient.isNetworkAvailable()) {
            // Besides the action name, the session's user id is the only non-empty text field. The
            // last argument is null where the image upload passes a File.
            new MediaTask(new ResponseCallback(this, 8), apiClient.buildRequest("user_profile",
                    0, "", "", "", "", userPrefs.getUserId(), "",
                    "", "", "", "", "", "", null), 0).execute();
        } else {
            DialogHelper.showMessage(ProfileActivity.this, getString(R.string.err_internet_not_connected));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        r_2.F(this);
        r_2.G(this);

        androidx.appcompat.widget.Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Each ProfileClickListener gets this activity and an index that selects its action: 0 for
        // the toolbar's navigation icon, and 1 to 6 for the rows wired below.
        toolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));

        // Both helpers must exist before the login check below, which reads the session and may
        // call loadProfile.
        apiClient = new ApiClient(this);
        userPrefs = new UserSession((Context) this);

        progressDialog = new ProgressDialog(ProfileActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(com.wortise.ads.R.string.loading));
        progressDialog.setCancelable(false);

        nameText = findViewById(R.id.tv_profile_name);
        emailText = findViewById(R.id.tv_profile_email);
        profileImage = findViewById(R.id.iv_profile);

        // The profile is fetched only when the session is logged in and has a non-empty user id.
        // Otherwise apiClient.openLogin handles it.
        if (userPrefs.isLoggedIn() && !userPrefs.getUserId().isEmpty()) {
            loadProfile();
        } else {
            apiClient.openLogin();
        }

        findViewById(R.id.rl_profile).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.iv_notifications).setOnClickListener(new ProfileClickListener(this, 2));
        findViewById(R.id.ll_policy).setOnClickListener(new ProfileClickListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new ProfileClickListener(this, 4));
        findViewById(R.id.ll_trash).setOnClickListener(new ProfileClickListener(this, 5));
        findViewById(R.id.ll_logout).setOnClickListener(new ProfileClickListener(this, 6));

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        apiClient.showBannerAd(adContainer,"");
    }

    @Override
    public void onResume() {
        // Boolean.TRUE.equals treats a null flag as false instead of throwing on unboxing.
        // Clearing the flag before loadProfile means each update triggers one refetch.
        if (Boolean.TRUE.equals(AppConfig.profileUpdated)) {
            AppConfig.profileUpdated = false;
            loadProfile();
        }
        super.onResume();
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
