/**
 * Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX ViewPager): supplies a
 * {@link ViewPager}'s pages; notifyDataSetChanged makes the pager ask again.
 */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
	public static final int POSITION_UNCHANGED = -1;
	public static final int POSITION_NONE = -2;

	ViewPager mViewPager;

	public abstract int getCount();

	public abstract boolean isViewFromObject(View view, Object object);

	public abstract Object instantiateItem(ViewGroup container, int position);

	public abstract void destroyItem(ViewGroup container, int position, Object object);

	public void setPrimaryItem(ViewGroup container, int position, Object object) {
	}

	public void finishUpdate(ViewGroup container) {
	}

	/** Where a page now is: POSITION_UNCHANGED keeps it, POSITION_NONE makes it anew. */
	public int getItemPosition(Object object) {
		return POSITION_UNCHANGED;
	}

	public void notifyDataSetChanged() {
		if (mViewPager != null) {
			mViewPager.dataSetChanged();
		}
	}
}
