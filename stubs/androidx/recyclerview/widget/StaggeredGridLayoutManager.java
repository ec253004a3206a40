/**
 * Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX RecyclerView):
 * span columns, each row going to the shortest; shrunk names: field p = span count,
 * d1(int[]) = findFirstVisibleItemPositions, x1() = gap handling off (no effect here).
 */
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
	public static final int VERTICAL = RecyclerView.VERTICAL;

	/** Span count. */
	public int p;
	final int mOrientation;

	public StaggeredGridLayoutManager(int spanCount, int orientation) {
		p = spanCount;
		mOrientation = orientation;
	}

	public void x1() {
	}

	public int[] d1(int[] into) {
		return positions(into, false);
	}

	public int[] findLastVisibleItemPositions(int[] into) {
		return positions(into, true);
	}

	int[] positions(int[] into, boolean last) {
		if (into == null) {
			into = new int[p];
		}
		for (int s = 0; s < p; s++) {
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
		return p;
	}
}
