/**
 * Stand-in for androidx.fragment.app.FragmentPagerAdapter (AndroidX Fragment) under the shrunk
 * name d1; a(int) = getItem. Each page is a fragment added into the ViewPager through the
 * fragment manager (tagged by pager id and position); a page leaving the pager's window is
 * detached and re-attached on return. The shown page gets setUserVisibleHint(true), others false.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class d1 extends PagerAdapter {
	final FragmentManager mFragmentManager;
	a_2 mCurTransaction;
	b0_2 mCurrentPrimaryItem;

	public d1(FragmentManager fm) {
		mFragmentManager = fm;
	}

	public abstract Fragment a(int position);

	a_2 transaction() {
		if (mCurTransaction == null) {
			mCurTransaction = new a_2(mFragmentManager);
		}
		return mCurTransaction;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		String name = "android:switcher:" + container.getId() + ":" + position;
		b0_2 fragment = mFragmentManager.findFragmentByTag(name);
		if (fragment != null) {
			transaction().op(a_2.ATTACH, fragment);
		} else {
			fragment = a(position);
			transaction().d(container.getId(), fragment, name, a_2.ADD);
		}
		if (fragment != mCurrentPrimaryItem) {
			fragment.setUserVisibleHint(false);
		}
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		transaction().op(a_2.DETACH, (b0_2) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		b0_2 fragment = (b0_2) object;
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
			a_2 t = mCurTransaction;
			mCurTransaction = null;
			t.commitNow();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((b0_2) object).mView == view;
	}
}
