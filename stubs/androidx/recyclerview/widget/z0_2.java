/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (AndroidX RecyclerView) under
 * the shrunk name z0_2, holders typed {@link b2_2}; {@link RecyclerView.Adapter} extends it.
 * The notify calls update the attached RecyclerView's rows.
 */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class z0_2 {
	RecyclerView mRecyclerView;

	public abstract b2_2 onCreateViewHolder(ViewGroup parent, int viewType);

	public abstract void onBindViewHolder(b2_2 holder, int position);

	public abstract int getItemCount();

	public int getItemViewType(int position) {
		return 0;
	}

	public long getItemId(int position) {
		return RecyclerView.NO_ID;
	}

	public final void notifyDataSetChanged() {
		if (mRecyclerView != null) {
			mRecyclerView.rebindAll();
		}
	}

	public final void notifyItemChanged(int position) {
		notify(0, position);
	}

	public final void notifyItemRemoved(int position) {
		notify(2, position);
	}

	void notify(int kind, int position) {
		if (mRecyclerView != null) {
			mRecyclerView.itemsChanged(kind, position);
		}
	}
}
