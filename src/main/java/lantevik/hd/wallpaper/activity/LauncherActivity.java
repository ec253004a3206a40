/*
 * Splash screen that decides how the app starts up. Online, it runs StartupTask with a
 * ResponseCallback. Offline on a first launch, it shows a retry/exit dialog; offline later, it
 * loads data from the local database and runs an ApiTask. The LocalDatabase stays open for the
 * activity's lifetime and is closed in onDestroy.
 */
package lantevik.hd.wallpaper.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.f_2;
import androidx.appcompat.app.j;

import app.callback.ResponseCallback;
import app.dispatch4.TaskDispatcher;
import app.listeners.LauncherDialogClickListener;
import app.tasks.ApiTask;
import app.tasks.LoginTask;
import app.tasks.StartupTask;

import com.ad.africandresses.R;

import login.ResultHolder;

import database.LocalDatabase;

import app.utils.ApiClient;
import app.utils.UserSession;

public class LauncherActivity extends AppCompatActivity {

	public Application application;
	public UserSession prefsManager;
	public LocalDatabase localDatabase;
	public ProgressBar progressBar;
	public ApiClient apiClient;

	public static final int DEFAULT_STATE = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launcher);
		try {
			getWindow().getDecorView().setSystemUiVisibility(4);
		} catch (Exception e) {
			e.printStackTrace();
		}
		apiClient = new ApiClient(this);
		prefsManager = new UserSession((Context) this);
		localDatabase = new LocalDatabase(this);
		progressBar = findViewById(R.id.pb_splash);

		findViewById(R.id.rl_splash)
				.setBackgroundColor(TaskDispatcher.getBackgroundColor(this));

		startNextScreen();
	}

	@Override
	public void onDestroy() {
		try {
            // Closing is wrapped so a failure here still lets super.onDestroy run.
            localDatabase.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	public void startNextScreen() {
		if (apiClient.isNetworkAvailable()) {
			new StartupTask(this, new ResponseCallback(this, 6)).execute(new String[0]);
		} else {
			// "firstopen" defaults to true, so with nothing stored, an offline start is treated as
			// a first launch and shows the error dialog.
			if (Boolean.TRUE.equals(prefsManager.sharedPreferences.getBoolean("firstopen", true))) {
				showErrorDialog(getString(R.string.err_internet_not_connected), getString(R.string.err_try_internet_connected));
			} else {
				try {
					localDatabase.loadOfflineData();
					new ApiTask(this, this).execute(new String[0]);
				} catch (Exception e) {
					e.printStackTrace();
					showErrorDialog(getString(R.string.err_internet_not_connected),  getString(R.string.err_try_internet_connected));
				}
			}
		}
	}

	/**
	 * Online, runs a LoginTask for "user_login" with the stored email, the decrypted stored
	 * "pass", and the given password and email, handing results to a ResultHolder with code 2.
	 */
	public void autoLogin(String email, String password) {
		if (apiClient.isNetworkAvailable()) {
			ResultHolder resultHolder = new ResultHolder(2, this, password, email);
			new LoginTask(resultHolder, apiClient.buildRequest(
					"user_login", 0,
					"", "", "", "",
					"",
					"",
					prefsManager.getEmail(), "", "",
					prefsManager.encrypter.decrypt(prefsManager.sharedPreferences.getString("pass", "")),
					password,
					email,
					null
			)).execute(new String[0]);
		} else {
			Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
			// Offline, "autologin" is set to false in preferences and startup continues through
			// the delayed path.
			SharedPreferences.Editor editor = prefsManager.editor;
			editor.putBoolean("autologin", false);
			editor.apply();
			scheduleDelayedStart();
		}
	}

	public void scheduleDelayedStart() {
		progressBar.setVisibility(View.VISIBLE);
		// The spinner is shown, then a_2 is run with this activity and code 26 after 5500 ms.
		new Handler().postDelayed(new com.unity3d.services.ads.gmascar.managers.a_2(this, 26), 5500);
	}

    public void showErrorDialog(String msg, String title) {
		j dialog = new j(this, R.style.dialogTheme);
		f_2 params = (f_2) dialog.d;
		params.d = msg;
		params.f = title;
		params.k = false;
		// Only network or server errors get a Retry button; every dialog gets Exit.
		if (msg.equals(getString(R.string.err_internet_not_connected)) || msg.equals(getString(R.string.err_server_not_connected))) {
			params.i = getString(R.string.retry);
			params.j = new LauncherDialogClickListener(this, 0);
		}
		params.g = getString(R.string.exit);
		params.h = new LauncherDialogClickListener(this, 1);
		dialog.c().show();
	}

}
