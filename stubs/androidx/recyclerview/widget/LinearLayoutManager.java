/**
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): a
 * vertical or horizontal list.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
	public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
	public static final int VERTICAL = RecyclerView.VERTICAL;

	final int mOrientation;

	public LinearLayoutManager(Context context) {
		mOrientation = VERTICAL;
	}

	/**
	 * Ignores reverseLayout, which in the library lays items out from the end.
	 */
	public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
		mOrientation = orientation;
	}

	@Override
	int orientation() {
		return mOrientation;
	}

	public int findLastVisibleItemPosition() {
		return visible(true, -1);
	}
}
