/**
 * Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager): asks its adapter for the
 * current page and those within the offscreen limit (in the library's call order), shows the
 * current page full size and keeps the others invisible. setCurrentItem switches at once and
 * calls the listeners' onPageSelected.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ViewPager extends ViewGroup {
	PagerAdapter mAdapter;
	int mCurItem;
	int mOffscreenPageLimit = 1;
	/** Live pages: position to the adapter's object. */
	final LinkedHashMap<Integer, Object> mItems = new LinkedHashMap<>();
	final ArrayList<OnPageChangeListener> mListeners = new ArrayList<>();

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(PagerAdapter adapter) {
		// A null adapter throws here and the old adapter's pages are never destroyed, while the
		// library accepts null to clear the pager and destroys the old items.
		mAdapter = adapter;
		adapter.mViewPager = this;
		populate();
	}

	public int getCurrentItem() {
		return mCurItem;
	}

	public void setCurrentItem(int item) {
		if (mAdapter == null || mAdapter.getCount() <= 0) {
			return;
		}
		item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
		boolean changed = item != mCurItem;
		mCurItem = item;
		populate();
		if (changed) {
			for (OnPageChangeListener l : new ArrayList<>(mListeners)) {
				l.onPageSelected(item);
			}
		}
	}

	public void setOffscreenPageLimit(int limit) {
		mOffscreenPageLimit = Math.max(1, limit);
		populate();
	}

	public void addOnPageChangeListener(OnPageChangeListener listener) {
		mListeners.add(listener);
	}

	void dataSetChanged() {
		int count = mAdapter.getCount();
		for (Iterator<Map.Entry<Integer, Object>> it = mItems.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<Integer, Object> e = it.next();
			// A page reported at a new position keeps its old key here, while the library moves it
			// to that position.
			if (e.getKey() >= count || mAdapter.getItemPosition(e.getValue()) == PagerAdapter.POSITION_NONE) {
				it.remove();
				mAdapter.destroyItem(this, e.getKey(), e.getValue());
			}
		}
		mCurItem = Math.max(0, Math.min(mCurItem, count - 1));
		populate();
	}

	/** Makes the pages around the current one exist and shows the current one. */
	void populate() {
		if (mAdapter == null) {
			return;
		}
		int count = mAdapter.getCount();
		int start = Math.max(0, mCurItem - mOffscreenPageLimit);
		int end = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
		for (Iterator<Map.Entry<Integer, Object>> it = mItems.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<Integer, Object> e = it.next();
			if (e.getKey() < start || e.getKey() > end) {
				it.remove();
				mAdapter.destroyItem(this, e.getKey(), e.getValue());
			}
		}
		for (int pos = start; pos <= end; pos++) {
			if (!mItems.containsKey(pos)) {
				mItems.put(pos, mAdapter.instantiateItem(this, pos));
			}
		}
		Object cur = mItems.get(mCurItem);
		if (cur != null) {
			mAdapter.setPrimaryItem(this, mCurItem, cur);
		}
		mAdapter.finishUpdate(this);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setVisibility(cur != null && mAdapter.isViewFromObject(child, cur) ? VISIBLE : INVISIBLE);
		}
		requestLayout();
	}

	/** A page view added later (a pager fragment's view) is shown only if it is the current page. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		Object cur = mItems.get(mCurItem);
		child.setVisibility(cur != null && mAdapter.isViewFromObject(child, cur) ? VISIBLE : INVISIBLE);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int w = getDefaultSize(0, widthSpec);
		int h = getDefaultSize(0, heightSpec);
		setMeasuredDimension(w, h);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(0, 0, r - l, b - t);
		}
	}

	/** Told when the shown page changes. */
	public interface OnPageChangeListener {
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		void onPageSelected(int position);

		void onPageScrollStateChanged(int state);
	}
}
