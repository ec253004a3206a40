/**
 * Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView library): a
 * ViewGroup that creates and binds one row per adapter position (no recycling), rebinds, inserts
 * or removes rows on the adapter's notify calls, and places them as a list, a span grid or a
 * staggered grid. smoothScrollToPosition scrolls and calls the OnScrollListeners; the layout
 * managers report the visible positions (before the view has a size, every row from the scroll
 * anchor on counts as visible). OnItemTouchListeners see touches before the rows.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;
	public static final int NO_POSITION = -1;
	public static final long NO_ID = -1;

	RecyclerView.Adapter mAdapter;
	LayoutManager mLayout;
	/** One holder per adapter position, and its bounds (content coordinates) from the last measure. */
	final ArrayList<RecyclerView.ViewHolder> mHolders = new ArrayList<>();
	final ArrayList<Rect> mBounds = new ArrayList<>();
	final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
	final ArrayList<OnItemTouchListener> mTouchListeners = new ArrayList<>();
	OnItemTouchListener mInterceptingListener;
	int mScrollOffset;
	int mContentSize;
	int mAnchor;
	boolean mLaidOut;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		if (mAdapter != null) {
			mAdapter.mRecyclerView = null;
		}
		for (RecyclerView.ViewHolder h : mHolders) {
			h.mOwnerRecyclerView = null;
		}
		mHolders.clear();
		removeAllViews();
		mAdapter = adapter;
		mScrollOffset = 0;
		mAnchor = 0;
		if (adapter != null) {
			adapter.mRecyclerView = this;
			rebindAll();
		}
	}

	public RecyclerView.Adapter getAdapter() {
		return mAdapter;
	}

	public void setLayoutManager(LayoutManager layout) {
		mLayout = layout;
		if (layout != null) {
			layout.mRecyclerView = this;
		}
		requestLayout();
	}

	/**
	 * Ignored here; in the library it lets adapter updates skip a full relayout.
	 */
	public void setHasFixedSize(boolean hasFixedSize) {
	}

	/** Rows change without animation. */
	public void setItemAnimator(ItemAnimator animator) {
	}

	public void addOnScrollListener(OnScrollListener listener) {
		mScrollListeners.add(listener);
	}

	public void addOnItemTouchListener(OnItemTouchListener listener) {
		mTouchListeners.add(listener);
	}

	/** The row view under a point in this view's coordinates, or null. */
	public View findChildViewUnder(float x, float y) {
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View c = getChildAt(i);
			if (c.getVisibility() == VISIBLE && x >= c.getLeft() && x <= c.getRight() && y >= c.getTop() && y <= c.getBottom()) {
				return c;
			}
		}
		return null;
	}

	public int getChildAdapterPosition(View child) {
		for (RecyclerView.ViewHolder h : mHolders) {
			if (h.itemView == child) {
				return h.getAdapterPosition();
			}
		}
		return NO_POSITION;
	}

	/** Scrolls until position is shown, then calls the scroll listeners with the distance moved. */
	public void smoothScrollToPosition(int position) {
		// Jumps in one step and calls each listener once, while the library animates over frames
		// with many smaller onScrolled calls.
		if (position < 0 || position >= mHolders.size()) {
			return;
		}
		boolean v = isVertical();
		int moved;
		if (hasGeometry()) {
			Rect r = mBounds.get(position);
			int start = v ? r.top : r.left;
			int end = v ? r.bottom : r.right;
			int target = start < mScrollOffset ? start : end > mScrollOffset + viewport() ? end - viewport() : mScrollOffset;
			target = Math.max(0, Math.min(target, Math.max(0, mContentSize - viewport())));
			moved = target - mScrollOffset;
			mScrollOffset = target;
			for (int i = 0; i < getChildCount(); i++) {
				if (v) {
					getChildAt(i).offsetTopAndBottom(-moved);
				} else {
					getChildAt(i).offsetLeftAndRight(-moved);
				}
			}
		} else {
			// Without a size, the distance reported is in positions, not pixels as in the library.
			moved = position - mAnchor;
			mAnchor = position;
		}
		for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
			l.onScrolled(this, v ? 0 : moved, v ? moved : 0);
		}
	}

	boolean isVertical() {
		return mLayout == null || mLayout.orientation() == VERTICAL;
	}

	int viewport() {
		return isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
	}

	boolean hasGeometry() {
		return mLaidOut && viewport() > 0 && mBounds.size() == mHolders.size();
	}

	/** Whether the row at position is (partly) inside the viewport. */
	boolean shown(int position) {
		if (!hasGeometry()) {
			return position >= Math.min(mAnchor, mHolders.size() - 1);
		}
		Rect r = mBounds.get(position);
		int start = isVertical() ? r.top : r.left;
		int end = isVertical() ? r.bottom : r.right;
		return end > mScrollOffset && start < mScrollOffset + viewport() || start == end && start >= mScrollOffset && start <= mScrollOffset + viewport();
	}

	/** First or last shown position, within one staggered span when span >= 0. */
	int visible(boolean last, int span) {
		int found = NO_POSITION;
		for (int i = 0; i < mHolders.size(); i++) {
			if ((span < 0 || mHolders.get(i).mSpanIndex == span) && shown(i)) {
				found = i;
				if (!last) {
					break;
				}
			}
		}
		return found;
	}

	// ----- rows -----

	RecyclerView.ViewHolder create(int position) {
		int type = mAdapter.getItemViewType(position);
		RecyclerView.ViewHolder h = mAdapter.onCreateViewHolder(this, type);
		h.mItemViewType = type;
		h.mOwnerRecyclerView = this;
		return h;
	}

	void bindAt(int position) {
		RecyclerView.ViewHolder h = mHolders.get(position);
		if (mAdapter.getItemViewType(position) != h.mItemViewType) {
			removeView(h.itemView);
			h.mOwnerRecyclerView = null;
			h = create(position);
			mHolders.set(position, h);
			addView(h.itemView, position);
		}
		h.mPosition = position;
		mAdapter.onBindViewHolder(h, position);
	}

	/** Makes the rows match the adapter again, reusing rows of the same type, and binds all. */
	void rebindAll() {
		int count = mAdapter.getItemCount();
		while (mHolders.size() > count) {
			removeRow(mHolders.size() - 1);
		}
		for (int i = 0; i < count; i++) {
			if (i == mHolders.size()) {
				RecyclerView.ViewHolder h = create(i);
				mHolders.add(h);
				addView(h.itemView);
			}
			bindAt(i);
		}
		mAnchor = Math.min(mAnchor, Math.max(0, count - 1));
		requestLayout();
	}

	void removeRow(int position) {
		RecyclerView.ViewHolder h = mHolders.remove(position);
		h.mOwnerRecyclerView = null;
		removeView(h.itemView);
	}

	/** Adapter notifications: kind 0 changed, 1 inserted, 2 removed. */
	void itemsChanged(int kind, int position) {
		if (kind == 1 && position <= mHolders.size()) {
			RecyclerView.ViewHolder h = create(position);
			mHolders.add(position, h);
			addView(h.itemView, position);
		} else if (kind == 2 && position < mHolders.size()) {
			removeRow(position);
		}
		for (int i = 0; i < mHolders.size(); i++) {
			mHolders.get(i).mPosition = i;
		}
		if (mHolders.size() != mAdapter.getItemCount()) {
			rebindAll();
			return;
		}
		if (kind != 2 && position < mHolders.size()) {
			bindAt(position);
		}
		requestLayout();
	}

	// ----- measure and layout -----

	/**
	 * Measures the rows and works out their bounds: a list stacks them, a grid fills rows of span
	 * count cells by span size, a staggered grid puts each in its shortest column.
	 */
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		boolean v = isVertical();
		int spans = mLayout != null ? Math.max(1, mLayout.spans()) : 1;
		boolean staggered = mLayout instanceof StaggeredGridLayoutManager;
		int crossSpec = v ? widthSpec : heightSpec;
		int crossPad = v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
		int crossSize = MeasureSpec.getSize(crossSpec) - crossPad;
		boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
		int cell = spans > 1 && crossKnown ? Math.max(0, crossSize / spans) : -1;
		mBounds.clear();
		int[] ends = new int[spans];
		int rowStart = 0, rowEnd = 0, used = 0, maxCross = 0;
		for (int i = 0; i < mHolders.size(); i++) {
			RecyclerView.ViewHolder h = mHolders.get(i);
			View c = h.itemView;
			int spanSize = mLayout instanceof GridLayoutManager ? Math.max(1, Math.min(spans, ((GridLayoutManager) mLayout).spanSize(i))) : 1;
			ViewGroup.LayoutParams lp = c.getLayoutParams();
			if (lp == null) {
				lp = generateDefaultLayoutParams();
				c.setLayoutParams(lp);
			}
			int crossDim = v ? lp.width : lp.height;
			int mainDim = v ? lp.height : lp.width;
			int avail = Math.max(0, cell >= 0 ? cell * spanSize : crossSize);
			int cs = crossDim >= 0 ? MeasureSpec.makeMeasureSpec(crossDim, MeasureSpec.EXACTLY)
					: !crossKnown ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
					: MeasureSpec.makeMeasureSpec(avail, spans > 1 || crossDim == LayoutParams.MATCH_PARENT
							&& MeasureSpec.getMode(crossSpec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
			int ms = mainDim >= 0 ? MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			boolean gone = c.getVisibility() == GONE;
			if (!gone) {
				c.measure(v ? cs : ms, v ? ms : cs);
			}
			int main = gone ? 0 : v ? c.getMeasuredHeight() : c.getMeasuredWidth();
			int cross = gone ? 0 : v ? c.getMeasuredWidth() : c.getMeasuredHeight();
			int main0, cross0;
			if (staggered) {
				int best = 0;
				for (int s = 1; s < spans; s++) {
					if (ends[s] < ends[best]) {
						best = s;
					}
				}
				main0 = ends[best];
				cross0 = cell >= 0 ? best * cell : 0;
				ends[best] += main;
				h.mSpanIndex = best;
			} else if (spans > 1) {
				if (used + spanSize > spans) {
					rowStart = rowEnd;
					used = 0;
				}
				main0 = rowStart;
				cross0 = cell >= 0 ? used * cell : 0;
				used += spanSize;
				rowEnd = Math.max(rowEnd, rowStart + main);
			} else {
				main0 = rowEnd;
				cross0 = 0;
				rowEnd += main;
			}
			maxCross = Math.max(maxCross, cross0 + cross);
			mBounds.add(v ? new Rect(cross0, main0, cross0 + cross, main0 + main) : new Rect(main0, cross0, main0 + main, cross0 + cross));
		}
		mContentSize = rowEnd;
		for (int e : ends) {
			mContentSize = Math.max(mContentSize, e);
		}
		int wantMain = mContentSize + (v ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight());
		int wantCross = maxCross + crossPad;
		setMeasuredDimension(resolveSize(v ? wantCross : wantMain, widthSpec), resolveSize(v ? wantMain : wantCross, heightSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		mLaidOut = true;
		boolean v = isVertical();
		mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentSize - viewport()));
		for (int i = 0; i < mHolders.size() && i < mBounds.size(); i++) {
			Rect rect = mBounds.get(i);
			int left = getPaddingLeft() + rect.left - (v ? 0 : mScrollOffset);
			int top = getPaddingTop() + rect.top - (v ? mScrollOffset : 0);
			mHolders.get(i).itemView.layout(left, top, left + rect.width(), top + rect.height());
		}
	}

	// ----- touch -----

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mInterceptingListener = null;
		}
		for (OnItemTouchListener l : new ArrayList<>(mTouchListeners)) {
			if (l.onInterceptTouchEvent(this, e)) {
				mInterceptingListener = l;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (mInterceptingListener == null) {
			// As the library's: with a layout manager it takes a gesture no row took (it would
			// scroll), and offers the gesture's later events to the item touch listeners.
			if (mLayout == null) {
				return super.onTouchEvent(e);
			}
			if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
				for (OnItemTouchListener l : new ArrayList<>(mTouchListeners)) {
					if (l.onInterceptTouchEvent(this, e)) {
						mInterceptingListener = l;
						break;
					}
				}
			}
			return true;
		}
		mInterceptingListener.onTouchEvent(this, e);
		int action = e.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			mInterceptingListener = null;
		}
		return true;
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallow) {
		for (OnItemTouchListener l : mTouchListeners) {
			l.onRequestDisallowInterceptTouchEvent(disallow);
		}
		super.requestDisallowInterceptTouchEvent(disallow);
	}

	/** A row holder: one row view and the adapter position it shows. */
	public abstract static class ViewHolder {
		public final View itemView;
		int mPosition = RecyclerView.NO_POSITION;
		int mItemViewType = -1;
		int mSpanIndex;
		RecyclerView mOwnerRecyclerView;

		public ViewHolder(View itemView) {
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

	/** The adapter with its holders typed VH. The notify calls update the attached RecyclerView's rows. */
	public abstract static class Adapter<VH extends ViewHolder> {
		RecyclerView mRecyclerView;

		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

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

	/** Places the rows; the subclasses give the kind and answer which positions are visible. */
	public abstract static class LayoutManager {
		RecyclerView mRecyclerView;

		/** Items in the attached RecyclerView's adapter. */
		public int getItemCount() {
			return mRecyclerView != null && mRecyclerView.mAdapter != null ? mRecyclerView.mAdapter.getItemCount() : 0;
		}

		public int getChildCount() {
			return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
		}

		public View findViewByPosition(int position) {
			// Every position has a row here, so any valid position gives a view, while the
			// library's gives null for positions not laid out.
			return mRecyclerView != null && position >= 0 && position < mRecyclerView.mHolders.size()
					? mRecyclerView.mHolders.get(position).itemView : null;
		}

		int orientation() {
			return VERTICAL;
		}

		int spans() {
			return 1;
		}

		int visible(boolean last, int span) {
			return mRecyclerView != null ? mRecyclerView.visible(last, span) : NO_POSITION;
		}
	}

	/** Told when the list scrolls. */
	public abstract static class OnScrollListener {
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		}
	}

	/** Sees touch events before the rows do. */
	public interface OnItemTouchListener {
		boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

		void onTouchEvent(RecyclerView rv, MotionEvent e);

		void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
	}

	/** Row change animations; the stand-in runs none. */
	public abstract static class ItemAnimator {
	}
}
