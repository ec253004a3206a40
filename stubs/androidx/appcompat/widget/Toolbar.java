/**
 * Stand-in for androidx.appcompat.widget.Toolbar (AndroidX AppCompat library), built on
 * android.widget.Toolbar, which gives the title, the navigation button and the menu. The shrunk
 * fields the merged menu callback reads (app.ui.MultiListener) are kept: I, the menu host helper
 * that is asked first about a menu item, and K, the menu callback of the window (null until one
 * is set).
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends android.widget.Toolbar {
	public final MenuHostHelper I = new MenuHostHelper();
	public Object K;

	public Toolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
