/**
 * Stand-in for androidx.appcompat.view.menu.MenuBuilder (AndroidX AppCompat library), under its
 * shrunk name o.j: a working android.view.Menu, built on the platform's own menu builder
 * (com.android.internal.view.menu.MenuBuilder, which the platform's Toolbar also uses), so
 * MenuInflater fills it and its items check, show and hide as usual. A selected item goes to the
 * callback set with setCallback.
 */
package o;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

public class j extends MenuBuilder {
	public j(Context context) {
		super(context);
	}

	/** Sends item selections (performItemAction) to callback.f(this, item). */
	public void setCallback(final h_2 callback) {
		setCallback(new MenuBuilder.Callback() {
			@Override
			public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
				return callback.f(j.this, item);
			}

			@Override
			public void onMenuModeChange(MenuBuilder menu) {
				callback.I(j.this);
			}
		});
	}
}
