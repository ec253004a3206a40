/*
 * Routes callbacks from several sources to the screen held in target, casting target according to
 * kind, so an instance works only in the role it was built for. Kind 8 keeps the detail pager
 * paging: onStart clears notLoading and shows progress, and onEnd appends the page to the shared
 * wallpaper list and sets notLoading again. Kind 25 removes a finished request from the
 * connector's pending set while holding the connector's lock.
 */
package app.dispatch3;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ad.africandresses.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import app.review.ServiceConnector;
import app.utils.DialogHelper;
import callbacks.ResponseHandler;
import config.AppConfig;
import handlers.ViewHandler;
import listeners.MessageReadCallback;
import lantevik.hd.wallpaper.activity.SignUpActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

/**
 * Several small callbacks under one name, told apart by kind; target is the screen served.
 * 5: holds the profile screen for the delete-account dialog (ProfileDeleteListener reads target).
 * 7: the sign-up reply (MediaTask mode 1). 8: the wallpaper detail pager's next page (DataLoadTask
 * mode 2). 25: a finished in-app review request leaves its connector's pending set.
 * It is also the billing connector's event listener (showBillingError), target the purchase screen.
 */
public final class CallbackDispatcher implements ViewHandler, ResponseHandler, OnCompleteListener<Object> {

	public final int kind;
	public final Object target;
	public final Object arg;

	public CallbackDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
		this.arg = null;
	}

	/** Kind 25: target is the review ServiceConnector, arg the request's TaskCompletionSource. */
	public CallbackDispatcher(int kind, Object target, Object arg) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
	}

	@Override
	public void onStart() {
		// Any kind other than 7 is handled here as the detail pager, kind 8.
		if (kind == 7) {
			((SignUpActivity) target).progressDialog.show();
		} else {
			// Kind 8: no further page is asked for while this one loads (notLoading false).
			WallpaperDetailsActivity activity = (WallpaperDetailsActivity) target;
			activity.notLoading = false;
			activity.findViewById(R.id.pb_load).setVisibility(View.VISIBLE);
			activity.showSnackBar(activity.getString(com.wortise.ads.R.string.loading), false);
		}
	}

	/** Kind 7: on success the server message shows and the sign-up screen closes, back to sign-in. */
	@Override
	public void handleResult(String status, String success, String message, String userId, String userName, String userEmail) {
		SignUpActivity activity = (SignUpActivity) target;
		// The progress dialog closes before either outcome is shown.
		activity.progressDialog.dismiss();
		if (!"1".equals(status)) {
			DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
			return;
		}
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		// A reply with status 1 but a failed sign-up keeps the screen open and only shows the
		// message.
		if ("1".equals(success)) {
			activity.finish();
		}
	}

	/**
	 * Kind 8: a page with items is added to the pager's list; an empty page means the end
	 * (isOver true, so no more pages are asked for). "-1" is a refused request.
	 */
	@Override
	public void onEnd(String status, String success, String message, ArrayList<?> items) {
		WallpaperDetailsActivity activity = (WallpaperDetailsActivity) target;
		if ("1".equals(status)) {
			// A refused request shows an unauthorised-access dialog and adds nothing.
			if ("-1".equals(success)) {
				com.bumptech.glide.d_2.showMessageDialog(activity, activity.getString(R.string.err_unauthorized_access), message, new MessageReadCallback(1));
			} else if (items.isEmpty()) {
				activity.isOver = true;
			} else {
				// page advances only when items arrive, so an empty or refused reply does not skip
				// a page.
				activity.page++;
				for (Object item : items) {
					// Items go into AppConfig.wallpaperList, the list that the single-argument
					// pager constructor reads, so the notifyDataSetChanged below turns them into
					// new pages.
					AppConfig.wallpaperList.add((app.items.WallpaperItem) item);
				}
				activity.wallpaperPagerAdapter.notifyDataSetChanged();
				activity.showSnackBar(activity.getString(R.string.added), true);
			}
		}
		// Reset in every outcome, a failed status included, so another page can be requested
		// later.
		activity.notLoading = true;
		activity.findViewById(R.id.pb_load).setVisibility(View.GONE);
	}

	/** Kind 25. */
	@Override
	public void onComplete(Task<Object> task) {
		ServiceConnector connector = (ServiceConnector) target;
		// Synchronized on connector.lock, so this removal does not interleave with other code that
		// holds the same lock.
		synchronized (connector.lock) {
			connector.pendingSources.remove(arg);
		}
	}

	/** The purchase screen shows what the billing library refused (e.g. an unknown product id). */
	public void showBillingError(ao.a_2 error) {
		// target is cast to a Context here, so it must be the purchase screen for the toast to
		// show.
		Toast.makeText((Context) target, error.message, Toast.LENGTH_SHORT).show();
	}
}
