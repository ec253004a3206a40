/**
 * Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX CoordinatorLayout):
 * built on FrameLayout, which stacks the children by their layout_gravity; behaviors are not run.
 * Kept are the shrunk fields the merged insets listener (app.ui.MultiListener.F) keeps up to date:
 * p, the last window insets, and q, whether they have a top inset to draw behind.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
	public r0.c2_2 p;
	public boolean q;

	public CoordinatorLayout(Context context) {
		super(context);
	}
}
