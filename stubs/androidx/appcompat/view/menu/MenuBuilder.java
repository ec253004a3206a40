/**
 * Stand-in for androidx.appcompat.view.menu.MenuBuilder (AndroidX AppCompat library): a working
 * android.view.Menu, built on the platform's own menu builder
 * (com.android.internal.view.menu.MenuBuilder, which the platform's Toolbar also uses), so
 * MenuInflater fills it and its items check, show and hide as usual. A selected item goes to the
 * callback set with setCallback.
 */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

/**
 * The library's MenuBuilder implements the menu itself as a SupportMenu; this one inherits all
 * menu behavior from the platform's internal builder.
 */
public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
	/** Told when an item of the menu is selected or the menu's mode changes. */
	public interface Callback {
		boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

		void onMenuModeChange(MenuBuilder menu);
	}

	public MenuBuilder(Context context) {
		super(context);
	}

	/** Sends item selections (performItemAction) to the callback. */
	public void setCallback(final Callback callback) {
		setCallback(new com.android.internal.view.menu.MenuBuilder.Callback() {
			@Override
			public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
				return callback.onMenuItemSelected(MenuBuilder.this, item);
			}

			@Override
			public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
				callback.onMenuModeChange(MenuBuilder.this);
			}
		});
	}
}
