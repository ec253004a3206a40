/**
 * Stand-in for androidx.nemosofts.view.ToggleView (nemosofts template library): a bottom-nav
 * toggle keeping an active state (also the view's activated state); its
 * android:text title is shown in a TextView child, and app:active="true" makes it start active.
 */
package androidx.nemosofts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleView extends LinearLayout {
	boolean mActive;

	public ToggleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
		CharSequence title = a.getText(0);
		a.recycle();
		if (title != null) {
			TextView titleView = new TextView(context);
			titleView.setText(title);
			titleView.setDuplicateParentStateEnabled(true);
			addView(titleView);
		}
		for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
			if ("active".equals(attrs.getAttributeName(i)) && attrs.getAttributeBooleanValue(i, false)) {
				activate();
			}
		}
	}

	public boolean isActive() {
		return mActive;
	}

	public void activate() {
		mActive = true;
		setActivated(true);
	}

	public void deactivate() {
		mActive = false;
		setActivated(false);
	}

	/** The badge text; null hides the badge (no badge is drawn here). */
	public void setBadgeText(String text) {
	}
}
