/*
 * Reports a WebView's loading progress to a progress bar when kind is 1; every kind passes the
 * event on to the base client. Each update sets the bar's value and visibility, so a new load that
 * starts again below 100 shows the bar once more after it was hidden.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The web screen's WebChromeClient; WebActivity uses kind 1 to follow page loading: the progress
 * bar shows the load percentage while a page loads and is hidden once it reaches 100.
 */
public final class PageProgressClient extends WebChromeClient {

	/** The view the client reports to: the page progress bar (kind 1). */
	public final Object target;
	/** Which job this client does. */
	public final int kind;

	public PageProgressClient(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (kind == 1) {
			ProgressBar progressBar = (ProgressBar) target;
			progressBar.setProgress(newProgress);
			progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}
}
