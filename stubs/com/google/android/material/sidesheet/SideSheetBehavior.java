/**
 * Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material Components):
 * the state of a side sheet. Shrunk members as the code uses them: j = the state, k = the drag
 * helper (none here: the sheet is not dragged, so it stays null), w(state) = setState, x(state) =
 * setStateInternal. With no sheet view attached there is nothing to animate; the state is set.
 */
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
	/** The state; 5 = hidden. */
	public int j = 5;
	public DragHelper k;

	/** setState. */
	public void w(int state) {
		x(state);
	}

	/** setStateInternal. */
	public void x(int state) {
		j = state;
	}

	/** The part of ViewDragHelper that the settle runnable asks: still moving? */
	public static class DragHelper {
		public boolean continueSettling() {
			return false;
		}
	}
}
