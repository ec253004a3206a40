/**
 * Stand-in for Material's Snackbar (com.google.android.material.snackbar.Snackbar, here under the
 * shrunk name the details screens use): make(parent, text) builds the bar, whose view can be
 * restyled, and show() puts it at the bottom of the parent (the screens' RelativeLayout) for a few seconds.
 */
package snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SnackMessage {

	public final TextView view;
	private final ViewGroup parent;

	private SnackMessage(ViewGroup parent, String text) {
		this.parent = parent;
		this.view = new TextView(parent.getContext());
		view.setText(text);
		view.setPadding(32, 24, 32, 24);
	}

	public static SnackMessage make(View anchor, String text) {
		// Material searches up to a CoordinatorLayout or the content view; this takes the anchor
		// or its direct parent.
		ViewGroup parent = anchor instanceof ViewGroup ? (ViewGroup) anchor : (ViewGroup) anchor.getParent();
		return new SnackMessage(parent, text);
	}

	public void show() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		parent.addView(view, params);
		view.postDelayed(() -> parent.removeView(view), 2750);
	}
}
