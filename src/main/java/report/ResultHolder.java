package report;

import android.view.View;

import androidx.appcompat.widget.w_2;

/**
 * What the rating submit (DataLoadTask mode 1) carries: the rating dialog and what the user
 * sent. The field names are the ones DataLoadTask reads: itemId holds the user's rate (as text)
 * and rate holds the review text; both go on to ReportSubmitter.submitReport, which stores them
 * as the item's rating summary and detail.
 */
public final class ResultHolder {
	public final w_2 widget;
	public final Object itemId;
	public final Object rate;

	public ResultHolder(w_2 widget, String userRate, String reviewText) {
		this.widget = widget;
		this.itemId = userRate;
		this.rate = reviewText;
	}

	/** While the rating is sent, the inputs are disabled and the progress bar shows. */
	public void onStart() {
		widget.progressBar.setVisibility(View.VISIBLE);
		widget.ratingBar.setEnabled(false);
		widget.reviewField.setEnabled(false);
		widget.submitButton.setEnabled(false);
	}
}
