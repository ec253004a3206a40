/**
 * Stand-in for com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener
 * (Material Components) under the shrunk build's name: a selected tab shows the ViewPager page
 * at the tab's position.
 */
package tabs;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerTabListener implements TabSelectionListener {
	public final ViewPager viewPager;

	public ViewPagerTabListener(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public void onTabSelected(TabItem tab) {
		viewPager.setCurrentItem(tab.position);
	}

	@Override
	public void onTabUnselected(TabItem tab) {
	}
}
