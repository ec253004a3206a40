/**
 * Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback (AndroidX AppCompat library),
 * under its shrunk name o.h_2: f = onMenuItemSelected, I = onMenuModeChange.
 */
package o;

import android.view.MenuItem;

public interface h_2 {
	boolean f(j menu, MenuItem item);

	void I(j menu);
}
