/*
 * An immutable holder that bundles four views with their dialog, so a single object carries all of
 * them to the code that fills them.
 */
package listeners;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;

/**
 * The views of the rating dialog (androidx.appcompat.widget.w_2) that the rating fetch (ApiTask
 * mode 0) reads, and the dialog itself.
 */
public final class RatingDialogViews {
	public final ProgressBar progressBar;
	public final RatingBar ratingBar;
	public final EditText reviewField;
	public final TextView titleView;
	public final w_2 dialog;

	/**
	 * Only stores the references; no view is touched here.
	 */
	public RatingDialogViews(ProgressBar progressBar, RatingBar ratingBar, EditText reviewField, TextView titleView, w_2 dialog) {
		this.progressBar = progressBar;
		this.ratingBar = ratingBar;
		this.reviewField = reviewField;
		this.titleView = titleView;
		this.dialog = dialog;
	}
}
