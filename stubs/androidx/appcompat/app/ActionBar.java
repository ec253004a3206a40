/**
 * Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat library): the support action
 * bar that AppCompatActivity.getSupportActionBar() returns. It works on the platform action bar
 * that the screen's Toolbar became (android.app.ActionBar over the toolbar), or on the toolbar
 * itself when the platform has none.
 */
package androidx.appcompat.app;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

/**
 * This class is concrete and backed by a platform bar or a toolbar; the library's ActionBar is
 * abstract, with more members such as show, hide and setSubtitle.
 */
public class ActionBar {
	final android.app.ActionBar platformBar;
	final Toolbar toolbar;

	ActionBar(android.app.ActionBar platformBar, Toolbar toolbar) {
		this.platformBar = platformBar;
		this.toolbar = toolbar;
	}

	/** The title shown in the bar. */
	public void setTitle(CharSequence title) {
		if (platformBar != null) {
			platformBar.setTitle(title);
		} else if (toolbar != null) {
			toolbar.setTitle(title);
		}
	}

	/** Shows the up button (the toolbar's navigation button) or hides it. */
	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
		if (platformBar != null) {
			platformBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
		}
		if (toolbar != null) {
			if (showHomeAsUp && toolbar.getNavigationIcon() == null) {
				toolbar.setNavigationIcon(upIndicator());
			} else if (!showHomeAsUp && platformBar == null) {
				toolbar.setNavigationIcon(null);
			}
		}
	}

	public void setDisplayShowHomeEnabled(boolean showHome) {
		if (platformBar != null) {
			platformBar.setDisplayShowHomeEnabled(showHome);
		}
	}

	/** The theme's up arrow; a blank drawable where the theme has none. */
	private Drawable upIndicator() {
		Drawable drawable = null;
		TypedArray a = toolbar.getContext().obtainStyledAttributes(
				new int[] {android.R.attr.homeAsUpIndicator});
		try {
			drawable = a.getDrawable(0);
		} catch (RuntimeException e) {
			drawable = null;
		} finally {
			a.recycle();
		}
		return drawable != null ? drawable : new ColorDrawable(Color.TRANSPARENT);
	}
}
