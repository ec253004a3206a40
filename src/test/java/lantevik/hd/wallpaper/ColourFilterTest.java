/*
 * Checks the colour chips against the backend seed. Choosing chips and pressing Go requests page 1
 * again with the chosen colour ids, joined by commas, in s1. Both the grid and the details pager
 * started from it keep that filter, and clearing every chip sends an empty s1. The second test
 * repeats the check on the most-viewed list, the wallpaper favourites after sign-in, and one
 * category. screenOf walks up from the grid to the part of the screen that holds Go, and choose
 * taps the chips, presses Go and settles.
 */
package lantevik.hd.wallpaper;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import com.ad.africandresses.R;
import app.wallpaper.favourite.FavouriteFragment;
import app.wallpaper.ui.FavoritesFragment;
import app.wallpaper.ui.LatestFragment;
import app.wallpaper.ui.MostViewedFragment;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.PostIDActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The colour chips above the wallpaper lists and their "Go". */
public class ColourFilterTest extends GridScreenTest {

	/** The screen part (fragment view or activity content) around a list's grid. */
	private static View screenOf(RecyclerView grid) {
		View view = grid;
		// findViewById searches the view and its descendants, so the first ancestor that finds the
		// button is the smallest part holding both the grid and Go.
		while (view.findViewById(R.id.button_colors_go) == null) {
			view = (View) view.getParent();
		}
		return view;
	}

	/** Taps the chips at these positions (the seed's colours: 0 Red, 1 Green, 2 Blue, 3 Gold), then "Go". */
	private void choose(RecyclerView grid, int... chips) {
		RecyclerView row = screenOf(grid).findViewById(R.id.rv_wall_colors);
		for (int chip : chips) {
			tap(row, row.getChildAt(chip));
			// Each tap must show its tick immediately, before Go is pressed.
			assertEquals(View.VISIBLE, row.getChildAt(chip).findViewById(R.id.iv_color_tick).getVisibility());
		}
		screenOf(grid).findViewById(R.id.button_colors_go).performClick();
		settle();
	}

	@Test
	public void choosingAColourAndGoShowsOnlyThatColoursWallpapers() {
		MainActivity activity = main();
		LatestFragment latest = open(activity, activity.navLatestToggle);
		RecyclerView row = screenOf(latest.recyclerView).findViewById(R.id.rv_wall_colors);
		assertEquals(View.VISIBLE, screenOf(latest.recyclerView).findViewById(R.id.layout_colors).getVisibility());
		assertEquals(4, row.getChildCount());

		choose(latest.recyclerView, 0);
		assertEquals("get_Latest", lastRequest().get("method_name"));
		assertEquals("1", lastRequest().get("page"));
		// Red is sent as id "1"; Green and Blue give "2,3" in the next test.
		assertEquals("1", lastRequest().get("s1"));
		// Only the red wallpapers 9, 5 and 1 remain, newest first.
		assertEquals(List.of("9", "5", "1"), ids(latest.recyclerView));

		// The details pager opened from the filtered list asks for its next page with the same filter.
		tap(latest.recyclerView, row(latest.recyclerView, "1").findViewById(R.id.iv_wallpaper));
		Intent details = started(activity).get(0);
		assertEquals("1", details.getStringExtra("color_ids"));
		WallpaperDetailsActivity pager = Robolectric.buildActivity(WallpaperDetailsActivity.class, details).setup().get();
		settle();
		int from = backend.requests.size();
		// Moving to items 1 and 2 reaches the end of the three filtered wallpapers, which brings
		// the next-page request, and that request must still carry s1 "1".
		pager.wallpaperPager.setCurrentItem(1);
		pager.wallpaperPager.setCurrentItem(2);
		settle();
		assertTrue(methodsFrom(from).contains("get_Latest 2"));
		assertEquals("1", lastRequest("get_Latest").get("s1"));

		// A second tap clears the chip; "Go" with nothing chosen shows every colour again.
		tap(row, row.getChildAt(0));
		assertEquals(View.GONE, row.getChildAt(0).findViewById(R.id.iv_color_tick).getVisibility());
		screenOf(latest.recyclerView).findViewById(R.id.button_colors_go).performClick();
		settle();
		// s1 is sent empty rather than left out, and the list returns to the first four of all
		// wallpapers.
		assertEquals("", lastRequest().get("s1"));
		assertEquals(List.of("12", "11", "10", "9"), ids(latest.recyclerView));
	}

	@Test
	public void theOtherListsFilterByTheChosenColoursToo() {
		MainActivity activity = main();
		MostViewedFragment most = open(activity, activity.navMostToggle);
		choose(most.recyclerView, 1, 2);
		// The two chosen ids are sent together, joined by a comma.
		assertEquals("2,3", lastRequest().get("s1"));
		assertEquals(List.of("2", "10", "7", "6"), ids(most.recyclerView));

		signIn(activity);
		FavouriteFragment favourites = open(activity, activity.navFavouriteToggle);
		// The favourites tab holds child fragments, and the first one in its store is the
		// wallpaper list.
		FavoritesFragment wallpapers = (FavoritesFragment) favourites.getChildFragmentManager().mFragmentStore.getFragments().get(0);
		choose(wallpapers.recyclerView, 2);
		// s12 "wallpaper" marks this as the wallpaper favourites request; under Blue only id 3 is
		// left.
		assertEquals("wallpaper", lastRequest().get("s12"));
		assertEquals(List.of("3"), ids(wallpapers.recyclerView));

		PostIDActivity ankara = Robolectric.buildActivity(PostIDActivity.class,
				new Intent().putExtra("id", "1").putExtra("name", "Ankara")).setup().get();
		settle();
		choose(ankara.recyclerView, 1);
		// While filtering, the category screen still sends its id in s2; Ankara filtered by Green
		// leaves only id 10.
		assertEquals("1", lastRequest().get("s2"));
		assertEquals(List.of("10"), ids(ankara.recyclerView));
	}
}
