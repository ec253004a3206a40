/**
 * Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material Components):
 * the state of a side sheet. The drag helper stays null: the sheet is not dragged. With no sheet
 * view attached there is nothing to animate; the state is set.
 */
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
	public static final int STATE_SETTLING = 2;
	public static final int STATE_HIDDEN = 5;

	public int state = STATE_HIDDEN;
	public DragHelper viewDragHelper;

	/**
	 * STATE_SETTLING is stored as given here; the library rejects dragging and settling states
	 * with an exception.
	 */
	public void setState(int state) {
		setStateInternal(state);
	}

	public void setStateInternal(int state) {
		this.state = state;
	}

	/** The part of ViewDragHelper that the settle runnable asks: still moving? */
	public static class DragHelper {
		public boolean continueSettling() {
			return false;
		}
	}
}
