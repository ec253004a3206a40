/**
 * Stand-in for androidx.appcompat.widget.ActionMenuView (AndroidX AppCompat library), built on
 * android.widget.ActionMenuView. Kept are the fields that the merged menu callback
 * (app.ui.MultiListener type 6) reads: the menu-builder callback and the menu item click
 * listener; both stay null until library code sets them.
 */
package androidx.appcompat.widget;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView extends android.widget.ActionMenuView {
	public MenuBuilder.Callback mMenuBuilderCallback;
	public Object mOnMenuItemClickListener;

	public ActionMenuView(Context context) {
		super(context);
	}
}
