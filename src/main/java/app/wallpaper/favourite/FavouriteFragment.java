/*
 * Builds the favourites screen from two views: a tab strip with two tabs and a pager whose adapter
 * makes a FavoritesFragment for page 0 and a GIF list for any other page, which is only page 1
 * since getCount returns 2. The pager and the strip are linked both ways: a PageChangeHandler
 * reports swipes back to this fragment, and a ViewPagerTabListener moves the pager when a tab is
 * tapped. Both public fields are set only in onCreateView, so selectTab must not run before the
 * view exists.
 */
package app.wallpaper.favourite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ad.africandresses.R;
import com.google.android.material.tabs.TabLayout;

import app.gifs.GifListFragment;
import app.listeners.PageChangeHandler;
import app.wallpaper.ui.FavoritesFragment;
import tabs.ViewPagerTabListener;

/**
 * The Favourites tab: a tab strip over a pager with the user's favourite wallpapers
 * (FavoritesFragment) and favourite GIFs (the GIF list with pos 3). Swiping selects the tab
 * (PageChangeHandler mode 2 calls selectTab); tapping a tab moves the pager.
 */
public class FavouriteFragment extends Fragment {

	public ViewPager viewPager;
	public TabLayout tabLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_favourite, container, false);
		tabLayout = root.findViewById(R.id.tabs);
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.wallpapers)));
		tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.live_wallpapers)));
		viewPager = root.findViewById(R.id.container);
		// getChildFragmentManager makes the page fragments children of this fragment, so their
		// lifecycle follows this fragment rather than the activity.
		viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				if (position == 0) {
					return new FavoritesFragment();
				}
				Fragment gifs = new GifListFragment();
				Bundle args = new Bundle();
				// pos 3 makes the GIF list ask for the user's favourite GIFs.
				args.putInt("pos", 3);
				gifs.setArguments(args);
				return gifs;
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		viewPager.addOnPageChangeListener(new PageChangeHandler(this, 2));
		tabLayout.N.add(new ViewPagerTabListener(viewPager));
		return root;
	}

	/** Marks the tab of the page the pager shows. */
	public void selectTab(int position) {
		// position must be 0 or 1, the two tabs added in onCreateView, because getTabAt returns
		// null outside that range.
		tabLayout.selectTab(tabLayout.getTabAt(position));
	}
}
