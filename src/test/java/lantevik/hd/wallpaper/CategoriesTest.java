/*
 * Walks the category flow against the backend seed. The first test covers the Categories tab's
 * list requests, a tap into one category's PostIDActivity, a tap into a wallpaper's details pager,
 * and paging onward from there. The second test checks that a category's later pages carry its id
 * and that a category with no wallpapers shows the empty state. category() builds an activity from
 * an intent and settles, so the first request has been answered before anything is asserted.
 */
package lantevik.hd.wallpaper;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import com.ad.africandresses.R;
import app.wallpaper.ui.CategoryFragment;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.PostIDActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The categories grid and one category's wallpapers (PostIDActivity). */
public class CategoriesTest extends GridScreenTest {

	private PostIDActivity category(Intent intent) {
		PostIDActivity activity = Robolectric.buildActivity(PostIDActivity.class, intent).setup().get();
		settle();
		return activity;
	}

	@Test
	public void categoriesTabLeadsToACategorysWallpapersAndItsDetails() {
		MainActivity activity = main();
		// Requests are counted from this point, which keeps the main screen's start-up requests
		// out of the methodsFrom list.
		int from = backend.requests.size();
		CategoryFragment categories = open(activity, activity.navCategoryToggle);
		assertTrue(screen(activity).containsAll(List.of("Categories", "Ankara", "Kente", "Dashiki")));
		// The three categories fit one page; the empty second page ends the grid.
		scrollToEnd(categories.recyclerView);
		scrollToEnd(categories.recyclerView);
		assertEquals(List.of("cat_list 1", "cat_list 2"), methodsFrom(from));

		// Child 1 is the second category, Kente, whose id is sent as s2 "2" in the request that
		// follows.
		tap(categories.recyclerView, categories.recyclerView.getChildAt(1));
		Intent open = started(activity).get(0);
		assertEquals(PostIDActivity.class.getName(), open.getComponent().getClassName());
		PostIDActivity kente = category(open);
		assertEquals("Kente", screen(kente).get(0));
		assertEquals("get_cat_well", lastRequest().get("method_name"));
		assertEquals("2", lastRequest().get("s2"));
		assertEquals(List.of("11", "8", "5", "2"), ids(kente.recyclerView));

		tap(kente.recyclerView, row(kente.recyclerView, "5").findViewById(R.id.iv_wallpaper));
		Intent details = started(kente).get(0);
		assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());
		// Wallpaper 5 is at index 2 of the list 11, 8, 5, 2, hence pos 2.
		assertEquals(2, details.getIntExtra("pos", -1));
		assertEquals(3, details.getIntExtra("pos_type", -1));

		// The details pager, at the last wallpaper, asks for the next page of the same category.
		WallpaperDetailsActivity pager = Robolectric.buildActivity(WallpaperDetailsActivity.class, details).setup().get();
		settle();
		// The count starts after the pager's own start-up requests, so only requests caused by
		// paging are checked.
		from = backend.requests.size();
		// Item 3 is the last of the four loaded wallpapers, and reaching it brings the next-page
		// request.
		pager.wallpaperPager.setCurrentItem(3);
		settle();
		assertTrue(methodsFrom(from).contains("get_cat_well 2"));
		assertEquals("2", lastRequest("get_cat_well").get("s2"));
	}

	@Test
	public void aCategorysNextPageCarriesItsIdAndAnEmptyCategoryShowsTheMessage() {
		// A copy of the first seeded wallpaper is added with id 13. As the highest id it heads
		// Ankara's first page of four and pushes id 1 onto page 2.
		JsonObject extra = backend.seed.getAsJsonArray("wallpapers").get(0).getAsJsonObject().deepCopy();
		extra.addProperty("id", "13");
		backend.seed.getAsJsonArray("wallpapers").add(extra);
		PostIDActivity ankara = category(new Intent().putExtra("id", "1").putExtra("name", "Ankara"));
		// One is subtracted so the first page's request, already sent inside category(), is
		// counted.
		int from = backend.requests.size() - 1;
		assertEquals(List.of("13", "10", "7", "4"), ids(ankara.recyclerView));
		scrollToEnd(ankara.recyclerView);
		assertEquals("1", lastRequest().get("s2"));
		assertEquals(List.of("13", "10", "7", "4", "1"), ids(ankara.recyclerView));
		// Page 3 returns nothing, and the final scroll asks for no page 4, so exactly three pages
		// are requested.
		scrollToEnd(ankara.recyclerView);
		scrollToEnd(ankara.recyclerView);
		assertEquals(List.of("get_cat_well 1", "get_cat_well 2", "get_cat_well 3"), methodsFrom(from));


		// Category id 9 gives no wallpapers, so the grid is hidden and the no-data text and retry
		// view show.
		PostIDActivity none = category(new Intent().putExtra("id", "9").putExtra("name", "Nothing"));
		assertEquals(View.GONE, none.recyclerView.getVisibility());
		assertTrue(screen(none).contains(none.getString(R.string.err_no_data_found)));
		assertEquals(View.VISIBLE, none.findViewById(R.id.ll_empty_try).getVisibility());
	}
}
