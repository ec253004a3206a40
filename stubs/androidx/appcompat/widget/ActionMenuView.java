/**
 * Stand-in for androidx.appcompat.widget.ActionMenuView (AndroidX AppCompat library), built on
 * android.widget.ActionMenuView. Kept are the shrunk fields that the merged menu callback
 * (app.ui.MultiListener type 6) reads: x, the menu-builder callback, and C, the menu item click
 * listener; both stay null until library code sets them.
 */
package androidx.appcompat.widget;

import android.content.Context;

public class ActionMenuView extends android.widget.ActionMenuView {
	public o.h_2 x;
	public Object C;

	public ActionMenuView(Context context) {
		super(context);
	}
}
