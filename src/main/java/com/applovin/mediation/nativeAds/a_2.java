/*
 * Handles clicks for two targets, chosen by kind. Kind 12 toggles the start drawer of a
 * DrawerLayout, and kind 14 asks a WallpaperNativeAdAdapter's api to open the login screen. Every
 * other kind, such as 7, does nothing.
 */
package com.applovin.mediation.nativeAds;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.adapters.WallpaperNativeAdAdapter;

/**
 * A click listener that the shrunk build merged under an AppLovin name; the kind picks the job.
 * Kind 12 is the home toolbar's navigation button (MainActivity sets it as the drawer toggle's
 * toolbar click listener): it opens the start drawer, or closes it when it is open. Kind 14 is the
 * favourite button of a wallpaper cell for a user who is not logged in: it opens the login screen,
 * like the sibling adapters do. Kind 7 is a DivKit error-counter click, library code that is not
 * rebuilt here, so it does nothing.
 */
public final class a_2 implements View.OnClickListener {

	/** The object the job acts on: the DrawerLayout (12) or the WallpaperNativeAdAdapter (14). */
	public final Object target;
	/** Which job this listener does. */
	public final int kind;

	public a_2(Object target, int kind) {
		this.target = target;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		// target is cast according to kind, so a listener built with a kind that does not match
		// its target's type throws ClassCastException on the first click.
		switch (kind) {
			case 12: {
				DrawerLayout drawer = (DrawerLayout) target;
				View drawerView = drawer.findDrawerWithGravity(Gravity.START);
				// A start drawer that is found and open makes the tap close every open drawer, not
				// only the start one; in any other case the start drawer is opened.
				if (drawerView != null && DrawerLayout.isDrawerOpen(drawerView)) {
					drawer.closeDrawers();
				} else {
					drawer.openDrawer(Gravity.START);
				}
				break;
			}
			case 14:
				((WallpaperNativeAdAdapter) target).api.openLogin();
				break;
			default:
				break;
		}
	}
}
