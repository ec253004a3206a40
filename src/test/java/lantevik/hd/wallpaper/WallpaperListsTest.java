/*
 * Checks the paged wallpaper lists of the main screen under Robolectric, using GridScreenTest
 * helpers to open a list through its toggle, read the shown ids, scroll and tap. Each test notes
 * how many backend requests already exist and then compares only the later ones with what the list
 * shows. Scrolling to the end fetches the next page, and a page with no items ends the list. A tap
 * must start WallpaperDetailsActivity with pos (an index into the shared AppConfig.wallpaperList),
 * pos_type (0 for Latest and a home section, 1 for Most viewed) and page, which the details pager
 * uses to fetch more of the same list.
 */
package lantevik.hd.wallpaper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import backend.BackendServer;
import config.AppConfig;
import com.ad.africandresses.R;
import app.wallpaper.ui.LatestFragment;
import app.wallpaper.ui.CollectionFragment;
import app.wallpaper.ui.MostViewedFragment;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Latest and Most viewed lists and a home section's list: pages, the end, the empty view, the FAB, tap to details. */
public class WallpaperListsTest extends GridScreenTest {

	@Test
	public void latestShowsPageOneAndPagesOnScrollUntilAnEmptyPage() {
		MainActivity activity = main();
		// Only requests after this index count, so the main screen's start-up calls are left out.
		int from = backend.requests.size();
		LatestFragment latest = open(activity, activity.navLatestToggle);
		// Each entry is the method name followed by the page asked for.
		assertEquals(List.of("get_Latest 1"), methodsFrom(from));
		assertEquals(List.of("12", "11", "10", "9"), ids(latest.recyclerView));
		assertTrue(screen(activity).containsAll(List.of("Latest", "Dashiki", "Kente", "Ankara")));

		scrollToEnd(latest.recyclerView);
		// One scroll to the end fetches page 2, four more wallpapers.
		assertEquals(List.of("12", "11", "10", "9", "8", "7", "6", "5"), ids(latest.recyclerView));
		scrollToEnd(latest.recyclerView);
		scrollToEnd(latest.recyclerView);
		scrollToEnd(latest.recyclerView);
		// Page 4 is empty: it ends the list, so the last scroll asks for nothing.
		assertEquals(List.of("get_Latest 1", "get_Latest 2", "get_Latest 3", "get_Latest 4"), methodsFrom(from));
		// Pages 1 to 3 give four wallpapers each, so there are 12 rows, all of them attached.
		assertEquals(12, ids(latest.recyclerView).size());
		assertEquals(12, latest.recyclerView.getChildCount());

		// Far down the FAB shows; it takes the list back to the top, where it hides again.
		assertEquals(View.VISIBLE, latest.fab.getVisibility());
		latest.fab.performClick();
		settle();
		assertTrue(latest.fab.getVisibility() != View.VISIBLE);

		// Wallpaper 10 is at index 2 of the list, so the tap sends pos 2.
		tap(latest.recyclerView, row(latest.recyclerView, "10").findViewById(R.id.iv_wallpaper));
		List<Intent> opened = started(activity);
		assertEquals(1, opened.size());
		assertEquals(WallpaperDetailsActivity.class.getName(), opened.get(0).getComponent().getClassName());
		assertEquals(2, opened.get(0).getIntExtra("pos", -1));
		// pos_type 0 marks the Latest list.
		assertEquals(0, opened.get(0).getIntExtra("pos_type", -1));
	}

	@Test
	public void mostViewedOpensOneDetailsScreenThatPagesTheMostViewedList() {
		MainActivity activity = main();
		int from = backend.requests.size();
		MostViewedFragment most = open(activity, activity.navMostToggle);
		// The most-viewed order differs from the newest-first order of Latest.
		assertEquals(List.of("8", "5", "2", "10"), ids(most.recyclerView));
		scrollToEnd(most.recyclerView);
		assertEquals(List.of("get_most_viewed 1", "get_most_viewed 2"), methodsFrom(from));
		assertEquals(List.of("8", "5", "2", "10", "7", "4", "12", "1"), ids(most.recyclerView));

		tap(most.recyclerView, row(most.recyclerView, "2").findViewById(R.id.iv_wallpaper));
		List<Intent> opened = started(activity);
		assertEquals(1, opened.size());
		Intent details = opened.get(0);
		// Wallpaper 2 is at index 2 in this order; pos_type 1 makes the details pager page with
		// get_most_viewed rather than get_Latest.
		assertEquals(2, details.getIntExtra("pos", -1));
		assertEquals(1, details.getIntExtra("pos_type", -1));

		// The details pager, at the last loaded wallpaper, asks for the next page of the same list.
		WallpaperDetailsActivity pager = Robolectric.buildActivity(WallpaperDetailsActivity.class, details).setup().get();
		settle();
		from = backend.requests.size();
		// Index 7 is the last of the 8 loaded wallpapers, so the pager asks for page 3.
		pager.wallpaperPager.setCurrentItem(7);
		settle();
		assertTrue(methodsFrom(from).contains("get_most_viewed 3"));
	}

	@Test
	public void withNativeAdsOnASlotFollowsEveryRowAndStaysEmpty() {
		// These seed settings are changed before main() so the app reads them at start-up.
		backend.seed.getAsJsonObject("settings").addProperty("ads_enable", true);
		backend.seed.getAsJsonObject("settings").addProperty("native_ad_id", "native-unit");
		try {
			MainActivity activity = main();
			for (View toggle : new View[]{activity.navLatestToggle, activity.navMostToggle}) {
				Object list = open(activity, toggle);
				RecyclerView grid = list instanceof LatestFragment ? ((LatestFragment) list).recyclerView : ((MostViewedFragment) list).recyclerView;
				// Two columns: a slot after every two wallpapers.
				assertEquals(6, grid.getChildCount());
				// The 6 children are wallpapers at 0 and 1, a slot at 2, wallpapers at 3 and 4,
				// and a slot at 5.
				for (int slot : new int[]{2, 5}) {
					ViewGroup ad = grid.getChildAt(slot).findViewById(R.id.rl_native_ad);
					assertEquals(0, ad.getChildCount());
				}
				// A tap after a slot opens the wallpaper at its place among the wallpapers only.
				tap(grid, grid.getChildAt(3).findViewById(R.id.iv_wallpaper));
				Intent details = started(activity).get(0);
				// Child 3 is adapter position 3 with one slot before it, so it is wallpaper index
				// 3 - 1 = 2.
				assertEquals(2, details.getIntExtra("pos", -1));
				// ids() gives wallpapers only, so its entry 2 must be the shared list's entry 2.
				assertEquals(ids(grid).get(2), AppConfig.wallpaperList.get(2).id);
			}
		} finally {
			// The start-up settings live on in the app's static config: later tests start without ads.
			AppConfig.ADS_ENABLE = false;
			// The reset runs in finally, so a failed assertion can't leave ads switched on for
			// other tests.
			AppConfig.nativeAdUnitId = AppConfig.nativeAdUnitId = "";
		}
	}

	@Test
	public void homeSectionSeeAllListsThatSection() {
		MainActivity activity = main();
		RecyclerView home = activity.findViewById(R.id.rv);
		View section = null;
		// Finds the home row whose texts include the section title; if several match, the loop
		// keeps the last one.
		for (int i = 0; i < home.getChildCount(); i++) {
			if (screenOf(home.getChildAt(i)).contains("Wedding Styles")) {
				section = home.getChildAt(i);
			}
		}
		section.findViewById(R.id.ll_home_view_all).performClick();
		settle();
		List<?> fragments = activity.fragmentManager.mFragmentStore.getFragments();
		// The section's list is the last fragment the manager holds.
		CollectionFragment list = (CollectionFragment) fragments.get(fragments.size() - 1);
		assertEquals("home_collections", lastRequest().get("method_name"));
		assertEquals("1", lastRequest().get("s1"));
		assertEquals(List.of("2", "5", "8"), ids(list.recyclerView));
		assertEquals("Wedding Styles", screen(activity).get(0));

		tap(list.recyclerView, row(list.recyclerView, "5").findViewById(R.id.iv_wallpaper));
		Intent details = started(activity).get(0);
		// Wallpaper 5 is at index 1 of the section's 2, 5, 8.
		assertEquals(1, details.getIntExtra("pos", -1));
		assertEquals(0, details.getIntExtra("pos_type", -1));
		// Page 0: the section is one list, the details pager asks for no more.
		assertEquals(0, details.getIntExtra("page", -1));
	}

	@Test
	public void emptyAndFailedRepliesShowTheMessageWithARetry() throws Exception {
		// With no wallpapers and no home sections seeded, every list reply is empty.
		backend.seed.add("wallpapers", new JsonArray());
		backend.seed.add("home_sections", new JsonArray());
		MainActivity activity = main();
		LatestFragment latest = open(activity, activity.navLatestToggle);
		assertEquals(View.VISIBLE, latest.emptyView.getVisibility());
		assertEquals(View.GONE, latest.recyclerView.getVisibility());
		assertTrue(screen(activity).contains(activity.getString(R.string.err_no_data_found)));
		MostViewedFragment most = open(activity, activity.navMostToggle);
		assertEquals(View.VISIBLE, most.emptyLayout.getVisibility());
		assertEquals(View.GONE, most.recyclerView.getVisibility());
		// Switch back to Latest so the retry checks below use its empty view.
		latest = open(activity, activity.navLatestToggle);

		// The port is kept so the restarted backend answers at the same address the app already
		// uses.
		int port = backend.port();
		backend.stop();
		latest.emptyView.findViewById(R.id.ll_empty_try).performClick();
		settle();
		assertTrue(screen(activity).contains(activity.getString(R.string.err_server_not_connected)));

		// backend is reassigned so later checks and lastRequest read the new server.
		backend = BackendServer.start(port);
		latest.emptyView.findViewById(R.id.ll_empty_try).performClick();
		settle();
		// A successful retry fills the list with page 1 and hides the empty view.
		assertEquals(List.of("12", "11", "10", "9"), ids(latest.recyclerView));
		assertEquals(View.VISIBLE, latest.recyclerView.getVisibility());
		assertEquals(View.GONE, latest.emptyView.getVisibility());
		assertFalse(screen(activity).contains(activity.getString(R.string.err_server_not_connected)));
	}

	/**
	 * Collects the texts of every TextView under the view, depth first; hidden views are included
	 * too, because nothing checks visibility.
	 */
	private static List<String> screenOf(View view) {
		List<String> texts = new java.util.ArrayList<>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(screenOf(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
