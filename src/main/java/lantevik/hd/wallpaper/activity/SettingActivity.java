/*
 * Settings screen: shows the total cache size, highlights the selected theme page, and routes taps
 * to SettingClickListener indexes 0 to 9 and the cache row to ClearCacheClickListener. onCreate
 * reads ThemeEngine's page number to style four theme buttons and a preview image. applyTheme
 * stores a new mode and page, sets AppConfig.themeChanged and recreates the activity, so onCreate
 * restyles from the stored page. getFolderSize sums the bytes in both cache directories, and
 * formatFileSize turns the total into a 1024-based label.
 */
package lantevik.hd.wallpaper.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ClearCacheClickListener;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;

import compat.ActivityLauncher;

import app.dispatch4.TaskDispatcher;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import app.listeners.SettingClickListener;

import config.AppConfig;

public class SettingActivity extends AppCompatActivity {

    /**
     * Read in onCreate to pick the highlighted button, and written by applyTheme.
     */
    public ThemeEngine themeEngine;
    /**
     * Shows the clearing-cache message and can be dismissed neither by back press nor by an
     * outside touch.
     */
    public ProgressDialog progressDialog;

    public TextView classicText, darkGreyText, darkBlueText, darkText, cacheSizeText;
    public ImageView darkModeImage;

    @Override
    public int j() {
        return R.layout.activity_setting;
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
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        themeEngine = new ThemeEngine(this);

        progressDialog = new ProgressDialog(SettingActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.clearing_cache));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        classicText = findViewById(R.id.tv_classic);
        darkGreyText = findViewById(R.id.tv_dark_grey);
        darkText = findViewById(R.id.tv_dark);
        darkBlueText = findViewById(R.id.tv_dark_blue);
        darkModeImage = findViewById(R.id.iv_dark_mode);
        cacheSizeText = findViewById(R.id.tv_cachesize);

        try {
            // Fades the theme preview in over 1.5 seconds. A failure here is only logged, and
            // setup carries on.
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0, 1);
            fadeIn.setDuration(1500);
            fadeIn.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Internal and external cache sizes are summed. getExternalCacheDir can return null;
        // getFolderSize then catches the exception and counts 0 for it.
        cacheSizeText.setText(formatFileSize(getFolderSize(getCacheDir()) + getFolderSize(getExternalCacheDir())));

        // Each branch gives the selected page's button the accent background and white text, gives
        // the other three the border background and the theme text color, and sets a matching
        // preview. Pages are 0 classic, 1 dark, 2 dark grey and 3 dark blue. Any other value
        // leaves the layout's default styling.
        if (themeEngine.getThemePage() == 0) {
            classicText.setBackgroundResource(R.drawable.btn_accent);
            darkGreyText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(R.drawable.btn_border_bg);
            darkText.setBackgroundResource(R.drawable.btn_border_bg);
            classicText.setTextColor(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white));
            darkGreyText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkBlueText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkModeImage.setImageResource(R.drawable.classic);

        } else if (themeEngine.getThemePage() == 1){
            classicText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(R.drawable.btn_border_bg);
            darkText.setBackgroundResource(R.drawable.btn_accent);
            classicText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkGreyText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkBlueText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkText.setTextColor(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white));
            darkModeImage.setImageResource(R.drawable.dark);

        } else if (themeEngine.getThemePage() == 2){
            classicText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(R.drawable.btn_accent);
            darkBlueText.setBackgroundResource(R.drawable.btn_border_bg);
            darkText.setBackgroundResource(R.drawable.btn_border_bg);
            classicText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkGreyText.setTextColor(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white));
            darkBlueText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkModeImage.setImageResource(R.drawable.dark_grey);

        } else if (themeEngine.getThemePage() == 3){
            classicText.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyText.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueText.setBackgroundResource(R.drawable.btn_accent);
            darkText.setBackgroundResource(R.drawable.btn_border_bg);
            classicText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkGreyText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkBlueText.setTextColor(ActivityLauncher.getColor(this, com.wortise.ads.R.color.white));
            darkText.setTextColor(TaskDispatcher.getTextColor(SettingActivity.this));
            darkModeImage.setImageResource(R.drawable.dark_blue);
        }

        // Indexes 1 to 5 are the info rows. Indexes 6 to 9 below pick classic, dark grey, dark
        // blue and dark, which is not the order of the page numbers above.
        findViewById(R.id.ll_notifications).setOnClickListener(new SettingClickListener(this, 1));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this, 2));
        findViewById(R.id.ll_privacy).setOnClickListener(new SettingClickListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new SettingClickListener(this, 4));
        findViewById(R.id.ll_privacy_data).setOnClickListener(new SettingClickListener(this, 5));
        findViewById(R.id.ll_cache).setOnClickListener(new ClearCacheClickListener(this, 8));

        classicText.setOnClickListener(new SettingClickListener(this, 6));
        darkGreyText.setOnClickListener(new SettingClickListener(this, 7));
        darkBlueText.setOnClickListener(new SettingClickListener(this, 8));
        darkText.setOnClickListener(new SettingClickListener(this, 9));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Mode and page are saved before the flag is set and recreate runs, so the rebuilt activity
     * reads the new page in onCreate.
     */
    public void applyTheme(Boolean modeType, int pageType){
        themeEngine.setThemeMode(modeType);
        themeEngine.setThemePage(pageType);
        AppConfig.themeChanged = true;

        recreate();
    }

    /**
     * Sums file lengths below f, depth first. If f is null or listFiles returns null, the
     * exception is caught and 0 is returned. An error deeper in the tree keeps the sizes counted
     * before it. Entries that are neither files nor directories add 0.
     */
    public static long getFolderSize(File f) {
        long size = 0;
        try {
            File[] files = f.listFiles();
            for (File file : Objects.requireNonNull(files)) {
                if (file != null) {
                    size += file.isDirectory() ? getFolderSize(file) : file.isFile() ? file.length() : 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Picks the unit by the base-1024 logarithm. For 1536, log10(1536)/log10(1024) is about 1.06,
     * which truncates to 1, and 1536/1024 gives "1.5 kB". For 1023 the index is 0, giving "1,023
     * Bytes" in an English locale. Zero and negative sizes return early because the logarithm is
     * undefined for them.
     */
    private static String formatFileSize(long size) {
        if (size <= 0) {
            return "0 Bytes";
        }
        final String[] units = new String[]{"Bytes", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        return decimalFormat.format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

}
