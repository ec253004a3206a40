/*
 * An immutable carrier of the w_2 and the user's rate and review strings. onStart locks the rating
 * bar, the review field and the submit button and shows the progress bar, so the inputs cannot
 * change while the rating is sent.
 */
package report;

import android.view.View;

import androidx.appcompat.widget.w_2;

/**
 * What the rating submit (DataLoadTask mode 1) carries: the rating dialog and what the user
 * sent, the rate (as text) and the review text; both go on to RatingListener.onRatingSent, which
 * stores them as the item's userRate and userReview.
 */
public final class RatingSubmission {
	public final w_2 widget;
	public final String userRate;
	public final String reviewText;

	public RatingSubmission(w_2 widget, String userRate, String reviewText) {
		this.widget = widget;
		this.userRate = userRate;
		this.reviewText = reviewText;
	}

	/** While the rating is sent, the inputs are disabled and the progress bar shows. */
	public void onStart() {
		widget.progressBar.setVisibility(View.VISIBLE);
		widget.ratingBar.setEnabled(false);
		widget.reviewField.setEnabled(false);
		widget.submitButton.setEnabled(false);
	}
}
