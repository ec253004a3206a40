/*
 * Shows a toolbar with a back arrow that finishes the activity, above a tabbed ViewPager whose
 * pages come from TabPagerAdapter. Page swipes are reported to the TabLayout through
 * TabPageChangeListener. A ViewPagerTabListener wrapping the pager is added to the layout's N
 * list.
 */
package lantevik.hd.wallpaper.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ad.africandresses.R;
import com.android.billingclient.api.r_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.listeners.TabPagerAdapter;

import tabs.TabPageChangeListener;
import tabs.ViewPagerTabListener;

public class GIFActivity extends AppCompatActivity {

	public ViewPager viewPager;
	public TabPagerAdapter pagerAdapter;
	public TabLayout tabLayout;

	public static final int DEFAULT_TAB = 0;

	@Override
	public int j() {
		return R.layout.activity_gif;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		r_2.F(this);
		r_2.G(this);

		Toolbar toolbarInt = findViewById(com.wortise.ads.R.id.toolbar);
		toolbarInt.setTitle(getString(com.wortise.ads.R.string.app_name));
		setSupportActionBar(toolbarInt);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		toolbarInt.setNavigationOnClickListener(view -> finish());

		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		viewPager = findViewById(com.wortise.ads.R.id.container);
		// Keeps up to five pages on each side of the current one alive, so switching to nearby
		// tabs does not recreate their fragments.
		viewPager.setOffscreenPageLimit(5);
		tabLayout = findViewById(R.id.tabs);
		viewPager.setAdapter(pagerAdapter);
		// This covers pager-to-tabs; the tabs-to-pager direction is wired just below.
		viewPager.addOnPageChangeListener(new TabPageChangeListener(tabLayout));

		// register the tab listener only once
		ViewPagerTabListener tabListener = new ViewPagerTabListener(viewPager);
		ArrayList list = tabLayout.N;
		// The add happens only when the list holds no entry equal to this listener, so this call
		// adds no duplicate.
		if (!list.contains(tabListener)) {
			list.add(tabListener);
		}
	}

}
