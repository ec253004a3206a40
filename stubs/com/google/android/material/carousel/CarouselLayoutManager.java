/**
 * Stand-in for com.google.android.material.carousel.CarouselLayoutManager (Material Components),
 * a RecyclerView.LayoutManager (H2's stand-in) that lays the rows out as the base does. G0 is the
 * shrunk name of the refresh that a posted runnable calls after the keylines change; this
 * stand-in keeps no keylines, so the refresh only asks the list to lay out again.
 */
package com.google.android.material.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
	public void G0() {
		if (getChildCount() > 0) {
			View first = findViewByPosition(0);
			if (first != null && first.getParent() instanceof View) {
				((View) first.getParent()).requestLayout();
			}
		}
	}
}
