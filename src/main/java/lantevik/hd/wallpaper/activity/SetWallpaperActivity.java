/*
 * Loads the image at AppConfig.sharedUri into a CropImageView and hands the set and back buttons
 * to WallpaperClickListener. wallpaperBitmap and cropHelper are public fields that this class
 * never assigns. The progress dialog is built here but not shown here.
 */
package lantevik.hd.wallpaper.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.nemosofts.AppCompatActivity;

import crop.CropHelper;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;
import com.canhub.cropper.CropImageView;

import app.listeners.WallpaperClickListener;

import config.AppConfig;

/**
 * Crop screen for the image at AppConfig.sharedUri. Set and back are WallpaperClickListener
 * indexes 0 and 1.
 */
public class SetWallpaperActivity extends AppCompatActivity {

    public Bitmap wallpaperBitmap;

    public CropImageView cropView;
    public ProgressDialog progressDialog;

    public CropHelper cropHelper;

    @Override
    public int j() {
        return R.layout.activity_set_wallpaper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        r_2.F(this);
        r_2.G(this);

        // Unlike the other screens, this dialog is not made non-cancelable, so a back press can
        // dismiss it.
        progressDialog = new ProgressDialog(SetWallpaperActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getString(com.wortise.ads.R.string.loading));

        cropView = findViewById(R.id.iv_crop);
        // AppConfig.sharedUri must be set before this activity starts. The image loads
        // asynchronously into the crop view.
        cropView.setImageUriAsync(AppConfig.sharedUri);

        findViewById(R.id.button_setwallpaper).setOnClickListener(new WallpaperClickListener(this, 0));
        findViewById(R.id.iv_back_crop).setOnClickListener(new WallpaperClickListener(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home item closes the crop screen without applying anything.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
