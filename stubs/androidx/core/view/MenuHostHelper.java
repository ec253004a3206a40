/**
 * Stand-in for androidx.core.view.MenuHostHelper (AndroidX Core library): the menu providers of a
 * menu host such as the Toolbar. a(item) = onMenuItemSelected: true if a provider took the item.
 * No code of this app registers a provider, so the stand-in keeps none and answers false.
 */
package androidx.core.view;

import android.view.MenuItem;

public class MenuHostHelper {
	public boolean a(MenuItem item) {
		return false;
	}
}
