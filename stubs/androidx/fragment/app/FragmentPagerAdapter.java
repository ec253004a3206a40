/**
 * Stand-in for androidx.fragment.app.FragmentPagerAdapter (AndroidX Fragment). Each page is a
 * fragment added into the ViewPager through the fragment manager (tagged by pager id and position);
 * a page leaving the pager's window is detached and re-attached on return. The shown page gets
 * setUserVisibleHint(true), others false.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
	final FragmentManager mFragmentManager;
	BackStackRecord mCurTransaction;
	Fragment mCurrentPrimaryItem;

	public FragmentPagerAdapter(FragmentManager fm) {
		mFragmentManager = fm;
	}

	public abstract Fragment getItem(int position);

	BackStackRecord transaction() {
		if (mCurTransaction == null) {
			mCurTransaction = new BackStackRecord(mFragmentManager);
		}
		return mCurTransaction;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The tag uses position itself; the library uses getItemId(position), which defaults to
		// position, and its startUpdate rejects a pager that has no view id.
		String name = "android:switcher:" + container.getId() + ":" + position;
		Fragment fragment = mFragmentManager.findFragmentByTag(name);
		if (fragment != null) {
			transaction().op(BackStackRecord.ATTACH, fragment);
		} else {
			fragment = getItem(position);
			transaction().doAddOp(container.getId(), fragment, name, BackStackRecord.ADD);
		}
		if (fragment != mCurrentPrimaryItem) {
			fragment.setUserVisibleHint(false);
		}
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		transaction().op(BackStackRecord.DETACH, (Fragment) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		if (fragment != mCurrentPrimaryItem) {
			if (mCurrentPrimaryItem != null) {
				mCurrentPrimaryItem.setUserVisibleHint(false);
			}
			fragment.setUserVisibleHint(true);
			mCurrentPrimaryItem = fragment;
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (mCurTransaction != null) {
			BackStackRecord t = mCurTransaction;
			mCurTransaction = null;
			t.commitNow();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).mView == view;
	}
}
