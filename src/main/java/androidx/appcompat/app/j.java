/*
 * One class serves two unrelated roles, chosen by the constructor. In the first, the caller fills
 * the params and c() turns them into a platform alert dialog. In the second, it is the callback of
 * a favourite-toggle request that updates the tapped item and redraws its cell. Each constructor
 * leaves the other role's fields null or zero, so an instance must only be used in the role it was
 * built for.
 */
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.ad.africandresses.R;

import app.adapters.WallpaperNativeAdAdapter;
import app.home.WallpaperHorizontalAdapter;
import app.items.WallpaperItem;
import callbacks.ResultCallback;

/**
 * Two classes that the shrunk build merged under one name.
 * <p>
 * With (context, theme) it is the AppCompat alert dialog builder (androidx.appcompat.app
 * AlertDialog.Builder): the caller fills the params in {@link #d} and {@link #c()} creates the
 * dialog, which here is a platform android.app.AlertDialog.
 * <p>
 * With (adapter, position, kind) it is the app's answer to a "favorite_post" request sent from a
 * wallpaper cell: kind 9 from the wallpaper grid (WallpaperNativeAdAdapter), kind 10 from the home
 * screen's horizontal row (WallpaperHorizontalAdapter). When the reply parsed, the item's liked
 * flag becomes the server's verdict ("1" = now a favourite) and the server's message is shown;
 * otherwise the flag stays and a server error is shown. The heart has already flipped on the tap,
 * so the cell is redrawn to show the stored flag.
 */
public class j implements ResultCallback {
	/** The dialog params (AlertController.AlertParams) while this is a builder. */
	public final f_2 d;
	public final Context context;
	public final int theme;

	public final Object adapter;
	public final int position;
	public final int kind;

	public j(Context context, int theme) {
		this.d = new f_2();
		this.context = context;
		this.theme = theme;
		this.adapter = null;
		this.position = -1;
		this.kind = 0;
	}

	public j(Object adapter, int position, int kind) {
		this.d = null;
		this.context = null;
		this.theme = 0;
		this.adapter = adapter;
		this.position = position;
		this.kind = kind;
	}

	/** create(): a platform alert dialog with the title, message, buttons and cancelable flag. */
	public AlertDialog c() {
		f_2 params = d;
		AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
		// Only the parts set in the params are applied: a null title, message or button label
		// leaves that part out. The cancelable flag is always applied.
		if (params.d != null) {
			builder.setTitle(params.d);
		}
		if (params.f != null) {
			builder.setMessage(params.f);
		}
		if (params.g != null) {
			builder.setPositiveButton(params.g, params.h);
		}
		if (params.i != null) {
			builder.setNegativeButton(params.i, params.j);
		}
		builder.setCancelable(params.k);
		return builder.create();
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(String status, String success, String message) {
		Context host;
		WallpaperItem item;
		// Any kind other than 9 is handled as the horizontal row.
		if (kind == 9) {
			WallpaperNativeAdAdapter grid = (WallpaperNativeAdAdapter) adapter;
			host = grid.context;
			item = grid.items.get(position);
		} else {
			WallpaperHorizontalAdapter row = (WallpaperHorizontalAdapter) adapter;
			host = row.activity;
			item = row.items.get(position);
		}
		if ("1".equals(status)) {
			// The flag follows the server's answer, not the tap: a success of "1" marks the item
			// liked, and anything else marks it unliked.
			item.liked = "1".equals(success);
			Toast.makeText(host, message, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(host, host.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
		}
		// The cell is redrawn in both outcomes, so after a failure the heart flips back to match
		// the unchanged flag.
		if (kind == 9) {
			((WallpaperNativeAdAdapter) adapter).notifyItemChanged(position);
		} else {
			((WallpaperHorizontalAdapter) adapter).notifyItemChanged(position);
		}
	}
}
