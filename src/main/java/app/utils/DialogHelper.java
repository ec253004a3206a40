/*
 * Shows a dialog titled with the app name, carrying the message and one OK button that only
 * dismisses it, over any screen that is not finishing.
 */
package app.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.ad.africandresses.R;

/**
 * The app's one-button message dialog (offline, server and sign-in errors). The screens call it
 * as app.utils/utils/ui/helpers.DialogHelper and ui.Alerts; all of them are this class.
 */
public final class DialogHelper {

	/**
	 * No instances; everything is static.
	 */
	private DialogHelper() {
	}

	/**
	 * Shows message in a dialog titled with the app name and a single OK button that closes it.
	 * Nothing is shown over a finishing screen.
	 */
	public static void showMessage(Activity activity, String message) {
		if (activity == null || activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity)
				.setTitle(activity.getString(R.string.app_name))
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
