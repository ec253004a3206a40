/**
 * Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX RecyclerView):
 * span columns, each row going to the shortest. The gap strategy is kept without effect.
 */
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
	public static final int VERTICAL = RecyclerView.VERTICAL;
	public static final int GAP_HANDLING_NONE = 0;

	public int mSpanCount;
	final int mOrientation;

	public StaggeredGridLayoutManager(int spanCount, int orientation) {
		mSpanCount = spanCount;
		mOrientation = orientation;
	}

	public void setGapStrategy(int gapStrategy) {
	}

	public int[] findFirstVisibleItemPositions(int[] into) {
		return positions(into, false);
	}

	public int[] findLastVisibleItemPositions(int[] into) {
		return positions(into, true);
	}

	int[] positions(int[] into, boolean last) {
		if (into == null) {
			into = new int[mSpanCount];
		}
		// A shorter into array fails here with ArrayIndexOutOfBoundsException; the library throws
		// IllegalArgumentException up front.
		for (int s = 0; s < mSpanCount; s++) {
			into[s] = visible(last, s);
		}
		return into;
	}

	@Override
	int orientation() {
		return mOrientation;
	}

	@Override
	int spans() {
		return mSpanCount;
	}
}
