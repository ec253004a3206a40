/*
 * Builds the rating dialog in code each time show is called, and keeps its views in fields so the
 * load and submit paths can reach them. show lays out the views, opens the dialog, and asks for
 * the earlier rating only when the user is signed in. submit checks sign-in and then the network
 * before it sends anything. The fields always hold the latest dialog's views, and dismiss closes
 * whichever dialog is in the field.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ad.africandresses.R;

import java.util.ArrayList;

import app.network.RequestParams;
import app.tasks.ApiTask;
import app.tasks.DataLoadTask;
import app.utils.ApiClient;
import app.utils.UserSession;
import listeners.RatingListener;
import listeners.RatingCloseClickListener;
import report.RatingSubmission;

/**
 * The app's rating dialog for a wallpaper or GIF, under the shrunk name w_2 (the shrunk build
 * also merged a kotlin-reflect annotation loader into this name: {@link #F}).
 * <p>
 * show(id, totalRate, averageRate, type) shows it: the item's average and number of ratings, a
 * five-star bar for the user's own rating, a review field and a submit button. On opening it
 * asks the backend for the user's earlier rating ("get_rating", ApiTask mode 0), which fills
 * the bar and the review and tells the RatingListener. Submit sends the rating ("post_rating",
 * DataLoadTask mode 1); the reply goes to the RatingListener and the dialog closes (dismiss()).
 * A user who is not signed in is sent to sign in instead. Request slots: s1 the item id, s2 the
 * rate (submit only), s4 the review text (submit only), s5 the user id, s12 the type
 * ("wallpaper" or "gif").
 */
public class w_2 {
	/** The screen that opened the dialog. */
	public final Activity activity;
	/** Told about the earlier rating and about the submit's outcome. */
	public final RatingListener listener;

	public Dialog dialog;
	public TextView titleView;
	public RatingBar ratingBar;
	public EditText reviewField;
	public ProgressBar progressBar;
	public Button submitButton;

	public w_2(Activity activity, RatingListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	/** Shows the dialog for the item and loads the user's earlier rating of it. */
	public void show(String id, String totalRate, String averageRate, String type) {
		ApiClient apiClient = new ApiClient(activity);
		// A new ApiClient and UserSession are made on each call; nothing from them is kept between
		// calls.
		UserSession userSession = new UserSession(activity);
		int pad = dp(16);

		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);

		LinearLayout header = new LinearLayout(activity);
		header.setOrientation(LinearLayout.HORIZONTAL);
		header.setGravity(Gravity.CENTER_VERTICAL);
		titleView = new TextView(activity);
		titleView.setText(activity.getString(R.string.rate_this));
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		// Zero width with weight 1 lets the title take the free space and pushes the close button
		// to the right edge.
		header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		ImageButton close = new ImageButton(activity);
		close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		close.setBackground(null);
		close.setOnClickListener(new RatingCloseClickListener(this, 0));
		header.addView(close);
		root.addView(header);

		TextView average = new TextView(activity);
		average.setText(averageText(averageRate, totalRate));
		root.addView(average);

		ratingBar = new RatingBar(activity);
		ratingBar.setNumStars(5);
		// Whole stars only, starting at one, so submit's int cast loses nothing: a rating of 3.0
		// is sent as 3.
		ratingBar.setStepSize(1f);
		ratingBar.setRating(1f);
		LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		barParams.gravity = Gravity.CENTER_HORIZONTAL;
		root.addView(ratingBar, barParams);

		reviewField = new EditText(activity);
		reviewField.setHint(activity.getString(R.string.write_your_review));
		reviewField.setMinLines(2);
		root.addView(reviewField, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		progressBar = new ProgressBar(activity);
		progressBar.setVisibility(View.GONE);
		// Reuses the rating bar's params, so the spinner is centred as well; it starts hidden.
		root.addView(progressBar, barParams);

		submitButton = new Button(activity);
		submitButton.setText(activity.getString(R.string.submit));
		// The lambda captures this call's id and type, so submit always sends the item this dialog
		// was shown for.
		submitButton.setOnClickListener(v -> submit(id, type));
		root.addView(submitButton, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		dialog = new Dialog(activity, R.style.dialogTheme);
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root);
		dialog.show();

		// Without a sign-in no earlier rating is asked for, and the bar keeps its default of one
		// star.
		if (userSession.isLoggedIn()) {
			RequestParams request = apiClient.buildRequest("get_rating", 0, id, "", "", "",
					userSession.getUserId(), "", "", "", "", "", "", type, null);
			new ApiTask(new listeners.RatingDialogViews(progressBar, ratingBar, reviewField, titleView, this), request, 0).execute();
		}
	}

	/** Sends the user's rating and review; without a sign-in, asks the user to sign in. */
	private void submit(String id, String type) {
		ApiClient apiClient = new ApiClient(activity);
		UserSession userSession = new UserSession(activity);
		if (!userSession.isLoggedIn()) {
			// The dialog is closed before the sign-in screen opens, so it does not stay open
			// behind it.
			dismiss();
			apiClient.openLogin();
			return;
		}
		// When offline, the dialog stays open with its input, so the user can submit again.
		if (!apiClient.isNetworkAvailable()) {
			android.widget.Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected),
					android.widget.Toast.LENGTH_SHORT).show();
			return;
		}
		String rate = String.valueOf((int) ratingBar.getRating());
		String review = reviewField.getText().toString();
		RequestParams request = apiClient.buildRequest("post_rating", 0, id, rate, "", review,
				userSession.getUserId(), "", "", "", "", "", "", type, null);
		// RatingSubmission is handed this dialog together with the rate and review that were sent.
		new DataLoadTask(new RatingSubmission(this, rate, review), request).execute();
	}

	/** Closes the dialog. */
	public void dismiss() {
		// Calling this before show, or after the dialog has already closed, does nothing.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * kotlin-reflect's loadAnnotationIfNotSpecial (the merged loader role): the visitor for one
	 * annotation's arguments. This build has no annotation loader, so no annotation is loaded.
	 */
	public Object F(Object classId, Object source, ArrayList<?> result) {
		return null;
	}

	private static String averageText(String averageRate, String totalRate) {
		// Missing values show as zero: 4.5 and 12 give the star followed by 4.5 (12), while null
		// or empty values give 0 (0).
		String avg = averageRate == null || averageRate.isEmpty() ? "0" : averageRate;
		String count = totalRate == null || totalRate.isEmpty() ? "0" : totalRate;
		return "\u2605 " + avg + " (" + count + ")";
	}

	private int dp(int value) {
		// Example: 16 dp at density 2.0 gives 32 px; the cast drops any fraction.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				activity.getResources().getDisplayMetrics());
	}
}
