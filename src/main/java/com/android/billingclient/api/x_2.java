/*
 * Serves two unrelated uses, chosen by constructor. One stores a screen, an action type, an item
 * position and kind 8 or 9 for a statistics request. The other stores a NotificationAdapter, a
 * ProgressDialog and a row index, and acts as the ResultCallback of a notification delete. Only
 * that second constructor puts into d and f what onStart and onResult cast them to, so the
 * callback methods work only on objects it built.
 */
package com.android.billingclient.api;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ad.africandresses.R;

import app.adapters.NotificationAdapter;
import callbacks.ResultCallback;

/**
 * A holder the shrunk build merged under a Play Billing name. It has two app roles:
 * <ul>
 * <li>The owner of a per-item statistics request (MediaTask mode 2), built by the details screens
 * as {@code new x_2(activity, type, position, kind)}: kind {@link #b} is 8 for the GIF screen and 9
 * for the wallpaper screen, {@link #c} the item's position in the shared list, {@link #d} the
 * screen and {@link #f} the action ("view", "download", "share", "set_wallpaper"). MediaTask reads
 * these fields when the answer comes back.</li>
 * <li>The result callback of "remove_notification" (ApiTask mode 2), built by the notification
 * list's delete button as {@code new x_2(adapter, progressDialog, index)}: it shows the progress
 * dialog while the request runs; when the server confirms, the row at the index leaves the list
 * (and the screen shows its empty view if that was the last one); the server's message, or the
 * connection error, is shown as a toast.</li>
 * </ul>
 */
public final class x_2 implements ResultCallback {

	/** Statistics role: 8 = GIF screen, 9 = wallpaper screen. */
	public final int b;
	/** Statistics role: the item's position; notification role: the row to remove. */
	public final int c;
	/** Statistics role: the details screen; notification role: the NotificationAdapter. */
	public final Object d;
	/** Statistics role: the action type (a String); notification role: the ProgressDialog. */
	public final Object f;

	/** Statistics role: the screen, the action type, the item position and the kind (8 or 9). */
	public x_2(Object activity, Object type, int position, int kind) {
		this.d = activity;
		this.f = type;
		this.c = position;
		this.b = kind;
	}

	/** Notification role: the list adapter, the progress dialog and the row to remove. */
	public x_2(NotificationAdapter adapter, ProgressDialog progressDialog, int index) {
		this.d = adapter;
		this.f = progressDialog;
		this.c = index;
		// b is 0 here, so it never matches the statistics kinds 8 and 9.
		this.b = 0;
	}

	/** The delete request is going out: the progress dialog shows. */
	@Override
	public void onStart() {
		((ProgressDialog) f).show();
	}

	/**
	 * The delete request came back. Status "1" means the reply was read; success "1" means the
	 * server removed the notification, and only then does the row leave the list.
	 */
	@Override
	public void onResult(String status, String success, String message) {
		NotificationAdapter adapter = (NotificationAdapter) d;
		ProgressDialog progressDialog = (ProgressDialog) f;
		// The progress dialog is closed first on every reply, success or not, so it does not stay
		// on screen after the request ends.
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if ("1".equals(status)) {
			// The index is checked against the current size so remove() cannot throw. With 3 rows,
			// c = 3 removes nothing, yet the server message below is still shown.
			if ("1".equals(success) && c >= 0 && c < adapter.notifications.size()) {
				// The list and notifyItemRemoved use the same index, so the RecyclerView animates
				// out the row that left the list; updateEmptyView then lets the screen react to
				// the new count.
				adapter.notifications.remove(c);
				adapter.notifyItemRemoved(c);
				adapter.activity.updateEmptyView();
			}
			if (message != null && !message.isEmpty()) {
				Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();
			}
		} else {
			// Any status other than "1", including null, shows the not-connected text instead of
			// the server's message.
			Toast.makeText(adapter.activity, adapter.activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
		}
	}
}
