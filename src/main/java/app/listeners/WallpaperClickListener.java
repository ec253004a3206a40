package app.listeners;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import com.ad.africandresses.R;

import lantevik.hd.wallpaper.activity.SetWallpaperActivity;

/**
 * The crop screen's buttons. 0 asks where the cropped image goes (home screen, lock screen or
 * both) and sets it through WallpaperManager; 1 closes the screen.
 */
public final class WallpaperClickListener implements View.OnClickListener {

	public final SetWallpaperActivity activity;
	public final int type;

	public WallpaperClickListener(SetWallpaperActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onClick(View view) {
		if (type != 0) {
			activity.finish();
			return;
		}
		String[] targets = {activity.getString(R.string.home_screen), activity.getString(R.string.lock_screen), activity.getString(R.string.both_screens)};
		new AlertDialog.Builder(activity)
				.setTitle(R.string.set_wallpaper)
				.setItems(targets, (dialog, which) -> setWallpaper(which == 0 ? WallpaperManager.FLAG_SYSTEM
						: which == 1 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK))
				.show();
	}

	/** Sets the cropped image for the given screens; a failure only says the wallpaper was not set. */
	private void setWallpaper(int which) {
		activity.progressDialog.show();
		try {
			activity.wallpaperBitmap = activity.cropView.getCroppedImage();
			WallpaperManager.getInstance(activity).setBitmap(activity.wallpaperBitmap, null, true, which);
			Toast.makeText(activity, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
			activity.progressDialog.dismiss();
			activity.finish();
		} catch (Exception e) {
			e.printStackTrace();
			activity.progressDialog.dismiss();
			Toast.makeText(activity, R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
		}
	}
}
