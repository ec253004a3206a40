/*
 * Empties the app's two cache folders when the settings row is tapped. The click shows the
 * activity's progress dialog. A background thread then deletes everything inside the internal and
 * external cache directories, measures what is left with SettingActivity.getFolderSize, and posts
 * back to the main looper to close the dialog and write the formatted size. Clicks of any kind
 * other than 8 do nothing.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.text.DecimalFormat;

import lantevik.hd.wallpaper.activity.SettingActivity;

/**
 * A click listener; the kind says which click. Kind 8 is the settings screen's "clear cache" row:
 * the "clearing cache" progress dialog shows while the app's internal and external cache folders
 * are emptied off the UI thread, then the dialog closes and the row shows the cache size again
 * (normally "0 Bytes").
 */
public final class ClearCacheClickListener implements View.OnClickListener {
	public final Object target;
	public final int kind;

	public ClearCacheClickListener(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (kind == 8) {
			clearCache((SettingActivity) target);
		}
	}

	private static void clearCache(final SettingActivity activity) {
		activity.progressDialog.show();
		// Both folders are looked up on the UI thread before the worker starts.
		// getExternalCacheDir may return null, and deleteContents accepts that.
		final File internal = activity.getCacheDir();
		final File external = activity.getExternalCacheDir();
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			// The folders themselves stay; only what is inside them goes.
			deleteContents(internal);
			deleteContents(external);
			final long left = SettingActivity.getFolderSize(internal) + SettingActivity.getFolderSize(external);
			// Views may only be touched on the main thread, so the result is posted there.
			main.post(() -> {
				if (activity.progressDialog.isShowing()) {
					activity.progressDialog.dismiss();
				}
				activity.cacheSizeText.setText(formatSize(left));
			});
		}).start();
	}

	private static void deleteContents(File folder) {
		File[] files = folder != null ? folder.listFiles() : null;
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Subfolders are emptied first because File.delete removes only empty directories. A
			// failed delete is not reported; whatever it leaves shows up in the final size.
			if (file.isDirectory()) {
				deleteContents(file);
			}
			file.delete();
		}
	}

	/** The settings screen's size format: base 1024, at most one decimal, "0 Bytes" for none. */
	private static String formatSize(long size) {
		if (size <= 0) {
			return "0 Bytes";
		}
		String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
		// For 1536 bytes, log10(1536)/log10(1024) ≈ 1.06, so the group is 1 and 1536/1024 = 1.5,
		// giving "1.5 kB". For 1023 bytes the group is 0, giving "1,023 Bytes".
		int group = (int) (Math.log10(size) / Math.log10(1024));
		return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
	}
}
