/**
 * Stand-in for com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener
 * (Material Components) under the shrunk build's name: it keeps a TabLayout's selected tab on
 * the ViewPager's current page.
 */
package tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	public final TabLayout tabLayout;

	public TabPageChangeListener(TabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}

	/**
	 * Empty here, unlike Material's listener, which moves the tab indicator along with the scroll
	 * offset.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (position >= 0 && position < tabLayout.getTabCount()
				&& tabLayout.getSelectedTabPosition() != position) {
			tabLayout.selectTab(tabLayout.getTabAt(position));
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
