/**
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): a vertical
 * grid; shrunk names: field F = span count, field K = span size lookup.
 */
package androidx.recyclerview.widget;

import androidx.appcompat.app.i0_2;

public class GridLayoutManager extends LinearLayoutManager {
	/** Span count. */
	public int F = 2;
	/** Span size lookup; null gives every row one cell. */
	public i0_2 K;

	/** The app's shrunk call lost its arguments; it gets the two columns of the app's other grids. */
	public GridLayoutManager() {
		super(VERTICAL);
	}

	int spanSize(int position) {
		return K != null ? K.j(position) : 1;
	}

	@Override
	int spans() {
		return F;
	}
}
