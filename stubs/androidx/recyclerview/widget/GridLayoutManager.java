/**
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): a vertical
 * grid; shrunk names: field F = span count, field K = span size lookup.
 */
package androidx.recyclerview.widget;

import android.content.Context;

import androidx.appcompat.app.i0_2;

public class GridLayoutManager extends LinearLayoutManager {
	/** Span count. */
	public int F = 2;
	/** Span size lookup; null gives every row one cell. */
	public i0_2 K;

	public GridLayoutManager(Context context, int spanCount) {
		super(context);
		F = spanCount;
	}

	int spanSize(int position) {
		return K != null ? K.j(position) : 1;
	}

	@Override
	int spans() {
		return F;
	}
}
