/*
 * Makes every ImageView added directly to the watched group size itself with adjustViewBounds;
 * other children and removals are left alone. A hierarchy listener reports only direct children of
 * the group it is set on, so deeper views are not seen.
 */
package app.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Watches a native ad's media view: an image the ad adds later gets adjustViewBounds, so it keeps
 * its aspect ratio in the grid cell.
 */
public final class MediaHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

	public final Object adapter;
	public final int kind;

	public MediaHierarchyListener(Object adapter, int kind) {
		this.adapter = adapter;
		this.kind = kind;
	}

	@Override
	public void onChildViewAdded(View parent, View child) {
		if (child instanceof ImageView) {
			((ImageView) child).setAdjustViewBounds(true);
		}
	}

	@Override
	public void onChildViewRemoved(View parent, View child) {
	}
}
