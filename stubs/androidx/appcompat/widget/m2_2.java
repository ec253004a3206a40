/**
 * Stand-in for androidx.appcompat.widget.MenuItemHoverListener (AndroidX AppCompat library) under
 * its shrunk name m2_2: e = onItemHoverExit, m = onItemHoverEnter.
 */
package androidx.appcompat.widget;

import menus.MenuEntry;
import menus.MenuModel;

public interface m2_2 {
	void e(MenuModel menu, MenuEntry item);

	void m(MenuModel menu, MenuEntry item);
}
