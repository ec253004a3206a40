/*
 * Tests the favourites screen that MainActivity's favourites toggle opens, and the heart button on
 * wallpaper and GIF grids. The backend keeps each user's favourites as a set of "wallpaper:<id>"
 * or "gif:<id>" entries under the user id, and user "1" is the one signIn stores. page reaches the
 * favourites pager's child fragments. Each test checks the form fields of the last request
 * (method_name, s1, s5, s12, page) and the ids a grid shows. Heart taps go through tap, so they
 * pass through the grid's touch handling the way a finger's would.
 */
package lantevik.hd.wallpaper;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Set;

import com.ad.africandresses.R;
import app.wallpaper.favourite.FavouriteFragment;
import app.wallpaper.ui.FavoritesFragment;
import app.wallpaper.ui.LatestFragment;
import app.wallpaper.ui.MostViewedFragment;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The favourites screen (wallpapers and GIFs tabs) and the heart on the grids. */
public class FavouritesTest extends GridScreenTest {

	/** The grid of the favourites pager's page (0 wallpapers, 1 GIFs). */
	private static RecyclerView page(FavouriteFragment favourites, int index) {
		// Only FavoritesFragment is tested for, and any other fragment is cast to GifListFragment.
		// An index outside the pager's two pages therefore ends in an IndexOutOfBoundsException or
		// a ClassCastException.
		Object fragment = favourites.getChildFragmentManager().mFragmentStore.getFragments().get(index);
		return fragment instanceof FavoritesFragment ? ((FavoritesFragment) fragment).recyclerView
				: ((app.gifs.GifListFragment) fragment).recyclerView;
	}

	@Test
	public void theTwoTabsShowTheUsersFavouriteWallpapersAndGifs() {
		// Together with the seed's own 6 and 3, this gives five favourites. The first page lists
		// four of them, highest id first (6, 4, 3, 2), and page 2 adds 1.
		backend.favourites.get("1").addAll(Set.of("wallpaper:1", "wallpaper:2", "wallpaper:4"));
		MainActivity activity = main();
		signIn(activity);
		FavouriteFragment favourites = open(activity, activity.navFavouriteToggle);
		assertTrue(screen(activity).containsAll(List.of("Favourite", "Wallpapers", "Live Wallpapers")));
		assertEquals("get_favorite_post", lastRequest().get("method_name"));
		// On this tab s12 is "wallpaper" and s5 is "1". The GIF tab sends "gif", and a guest sends
		// an empty s5.
		assertEquals("wallpaper", lastRequest().get("s12"));
		assertEquals("1", lastRequest().get("s5"));
		assertEquals(List.of("6", "4", "3", "2"), ids(page(favourites, 0)));
		scrollToEnd(page(favourites, 0));
		// Scrolling to the last row must request page "2" and append its single item after the
		// four already shown.
		assertEquals("2", lastRequest().get("page"));
		assertEquals(List.of("6", "4", "3", "2", "1"), ids(page(favourites, 0)));

		// A tab click must move the pager and load the user's GIF favourites, which the seed holds
		// as only 102.
		favourites.tabLayout.getChildAt(1).performClick();
		settle();
		assertEquals(1, favourites.viewPager.getCurrentItem());
		assertEquals("gif", lastRequest().get("s12"));
		assertEquals("1", lastRequest().get("s5"));
		assertEquals(List.of("102"), ids(page(favourites, 1)));

		// Swiping back marks the first tab.
		favourites.viewPager.setCurrentItem(0);
		// The sync must also work the other way: moving the pager by code has to select the
		// matching tab.
		settle();
		assertEquals(0, favourites.tabLayout.getSelectedTabPosition());
	}

	@Test
	public void aHeartTapAddsTheItemToTheFavouritesAndATapOnALikedOneRemovesIt() {
		MainActivity activity = main();
		signIn(activity);
		LatestFragment latest = open(activity, activity.navLatestToggle);
		// The heart's activated state is what marks an item as liked, so it must be off before the
		// first tap.
		View heart = row(latest.recyclerView, "12").findViewById(R.id.button_wall_fav);
		assertFalse(heart.isActivated());
		tap(latest.recyclerView, heart);
		assertEquals("favorite_post", lastRequest().get("method_name"));
		assertEquals("12", lastRequest().get("s1"));
		assertEquals("wallpaper", lastRequest().get("s12"));
		assertTrue(heart.isActivated());
		// After the like, 12 comes ahead of the seed's 6 and 3 in the favourites grid.
		assertEquals(List.of("12", "6", "3"), ids(page(open(activity, activity.navFavouriteToggle), 0)));

		// The trending grid's heart takes it out again, and opens nothing.
		MostViewedFragment most = open(activity, activity.navMostToggle);
		// The trending grid is scrolled to its end and may load a next page before row 12 is
		// looked up.
		scrollToEnd(most.recyclerView);
		View twelve = row(most.recyclerView, "12").findViewById(R.id.button_wall_fav);
		assertTrue(twelve.isActivated());
		tap(most.recyclerView, twelve);
		// started drains every intent started so far; empty means the heart tap did not also open
		// the details screen.
		assertTrue(started(activity).isEmpty());
		assertFalse(twelve.isActivated());
		FavouriteFragment favourites = open(activity, activity.navFavouriteToggle);
		// Reopening favourites must show the set without 12.
		assertEquals(List.of("6", "3"), ids(page(favourites, 0)));

		// So does a GIF cell's heart.
		favourites.tabLayout.getChildAt(1).performClick();
		settle();
		RecyclerView gifs = page(favourites, 1);
		// Unliking GIF 102 leaves only the two seeded wallpapers in the backend's set for user
		// "1".
		tap(gifs, row(gifs, "102").findViewById(R.id.button_wall_fav));
		assertEquals("102", lastRequest().get("s1"));
		assertEquals("gif", lastRequest().get("s12"));
		assertEquals(Set.of("wallpaper:3", "wallpaper:6"), backend.favourites.get("1"));
	}

	@Test
	public void aFavouriteGifsDetailsPagerPagesTheSameUsersFavourites() {
		// With the seed's 102, the GIF page then shows two entries, 102 before 101.
		backend.favourites.get("1").add("gif:101");
		MainActivity activity = main();
		signIn(activity);
		FavouriteFragment favourites = open(activity, activity.navFavouriteToggle);
		favourites.tabLayout.getChildAt(1).performClick();
		settle();
		RecyclerView gifs = page(favourites, 1);
		assertEquals(List.of("102", "101"), ids(gifs));
		tap(gifs, row(gifs, "102").findViewById(R.id.iv_wallpaper));
		Intent details = started(activity).get(0);
		assertEquals(GIFDetailsActivity.class.getName(), details.getComponent().getClassName());
		// The details intent must carry pos_type 3 for a tap on this GIF page.
		assertEquals(3, details.getIntExtra("pos_type", -1));

		GIFDetailsActivity pager = Robolectric.buildActivity(GIFDetailsActivity.class, details).setup().get();
		settle();
		// The request count is taken after the details screen settles, so methodsFrom sees only
		// what the page swipe sent.
		int from = backend.requests.size();
		pager.viewPager.setCurrentItem(1);
		settle();
		// The entry is the method name and the page joined by a space, as methodsFrom builds it.
		// Moving to page 1 must fetch page 2 of the same favourites.
		assertTrue(methodsFrom(from).contains("get_favorite_post 2"));
		// lastRequest(method) is used because other requests, such as a view count, can come after
		// the favourites request.
		assertEquals("gif", lastRequest("get_favorite_post").get("s12"));
		assertEquals("1", lastRequest("get_favorite_post").get("s5"));
	}

	@Test
	public void aGuestHasNoFavouritesToShow() {
		MainActivity activity = main();
		FavouriteFragment favourites = open(activity, activity.navFavouriteToggle);
		FavoritesFragment wallpapers = (FavoritesFragment) favourites.getChildFragmentManager().mFragmentStore.getFragments().get(0);
		// Without a sign-in, the request is still sent but with an empty s5. The grid is hidden
		// and the no-data message is shown.
		assertEquals("", lastRequest().get("s5"));
		assertEquals(View.GONE, wallpapers.recyclerView.getVisibility());
		assertTrue(screen(activity).contains(activity.getString(R.string.err_no_data_found)));
	}

	@Test
	public void aSignedOutHeartTapAsksToSignIn() {
		MainActivity activity = main();
		LatestFragment latest = open(activity, activity.navLatestToggle);
		// Requests are counted before the tap, so an empty methodsFrom proves the tap sent nothing
		// and only started the sign-in screen.
		int from = backend.requests.size();
		tap(latest.recyclerView, row(latest.recyclerView, "12").findViewById(R.id.button_wall_fav));
		Intent signIn = started(activity).get(0);
		assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
		assertTrue(methodsFrom(from).isEmpty());
	}
}
