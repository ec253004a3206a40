/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (AndroidX RecyclerView)
 * under the shrunk name b2_2: one row view and the adapter position it shows.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class b2_2 {
	public final View itemView;
	int mPosition = RecyclerView.NO_POSITION;
	int mItemViewType = -1;
	int mSpanIndex;
	RecyclerView mOwnerRecyclerView;

	public b2_2(View itemView) {
		this.itemView = itemView;
	}

	/** The position shown now, or NO_POSITION once the row left its list. */
	public final int getAdapterPosition() {
		return mOwnerRecyclerView == null ? RecyclerView.NO_POSITION : mPosition;
	}

	public final int getAbsoluteAdapterPosition() {
		return getAdapterPosition();
	}
}
