/**
 * Stand-in for com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
 * (Material Components) under its shrunk name f_2: told when a drawer menu item is tapped.
 */
package com.google.android.material.navigation;

import android.view.MenuItem;

public interface f_2 {
	boolean onNavigationItemSelected(MenuItem item);
}
