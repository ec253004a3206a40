/*
 * Each instance serves one of two roles, chosen by what it is registered as. As a ViewHandler,
 * target is SignInActivity. As an OnLikeListener, target is the horizontal adapter and arg is the
 * tile's view holder, so arg changes meaning with the role.
 */
package app.dispatch4;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.like.LikeButton;
import com.like.OnLikeListener;

import app.home.WallpaperHorizontalAdapter;
import app.utils.DialogHelper;
import handlers.ViewHandler;
import lantevik.hd.wallpaper.activity.SignInActivity;

/**
 * Two small handlers under one name, told apart by kind.
 * 14: the reply to the Google sign-up that SignInActivity sends after Firebase accepted the
 * account (MediaTask mode 1): on success the user is stored as a Google login and the app opens.
 * 16: the heart of a home strip tile; liking or unliking toggles that wallpaper's favourite.
 */
public final class LikeListener implements ViewHandler, OnLikeListener {

	public final int kind;
	public final Object target;
	public final Object arg;

	public LikeListener(int kind, Object target, Object arg) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
	}

	@Override
	public void onStart() {
		((SignInActivity) target).progressDialog.show();
	}

	@Override
	public void handleResult(String status, String success, String message, String userId, String userName, String userEmail) {
		SignInActivity activity = (SignInActivity) target;
		// The progress dialog opened in onStart is closed before either outcome is handled.
		activity.progressDialog.dismiss();
		if (!"1".equals(status)) {
			DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
			return;
		}
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		if ("1".equals(success)) {
			// arg is the Firebase user id, kept as the auth id that auto-login sends.
			activity.userPrefs.setLoginDetails(userId, userName, userEmail, userEmail, "", "", (String) arg, false, "", "Google");
			SharedPreferences.Editor editor = activity.userPrefs.editor;
			// firstopen false and autologin true are stored alongside the login details; apply
			// writes them without blocking the caller.
			editor.putBoolean("firstopen", false);
			editor.putBoolean("autologin", true);
			editor.apply();
			// When opened from inside the app, the screen just closes back to its caller;
			// otherwise the main screen opens.
			if ("app".equals(activity.fromSource)) {
				activity.finish();
			} else {
				activity.openMainActivity();
			}
		}
	}

	@Override
	public void liked(LikeButton likeButton) {
		// Both callbacks toggle, so the direction comes from the stored favourite state, not from
		// which callback fired. The position is read at tap time, so it reflects any moves made
		// since the tile was bound.
		WallpaperHorizontalAdapter.toggleFavorite((WallpaperHorizontalAdapter) target, ((RecyclerView.ViewHolder) arg).getAdapterPosition());
	}

	@Override
	public void unLiked(LikeButton likeButton) {
		WallpaperHorizontalAdapter.toggleFavorite((WallpaperHorizontalAdapter) target, ((RecyclerView.ViewHolder) arg).getAdapterPosition());
	}
}
