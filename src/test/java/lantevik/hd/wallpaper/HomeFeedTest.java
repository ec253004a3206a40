/*
 * Drives the home tab of MainActivity under Robolectric against the test backend inherited from
 * AppTest, checking which request each action sends and what the screen then shows. Each test
 * builds a fresh activity with start(), finds a row of the feed's RecyclerView by the text of its
 * title view with strip(), and picks a tile inside that row by index with tile(). Both lookups go
 * through getChildAt, so they only reach rows and tiles that are laid out at that moment. Requests
 * are read back from backend.requests, whose last entry is the newest.
 */
package lantevik.hd.wallpaper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.home.HomeAdapter;
import app.items.WallpaperItem;
import app.utils.UserSession;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the feed's strips, "View all", a tile tap and the heart. */
public class HomeFeedTest extends AppTest {

	/**
	 * Builds the activity through its create, start and resume steps, then settles so the home
	 * request has been answered before a test reads the rows.
	 */
	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		return activity;
	}

	/** The strip (section row) whose title is this text. */
	private static View strip(MainActivity activity, String title) {
		RecyclerView list = activity.findViewById(R.id.rv);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			TextView titleView = row.findViewById(R.id.tv_home_title);
			// contentEquals compares the CharSequence directly; rows without a title view, such as
			// the banner row that ends the feed when ads are on, are skipped.
			if (titleView != null && title.contentEquals(titleView.getText())) {
				return row;
			}
		}
		// Failing here with the title makes a missing strip report itself, instead of surfacing
		// later as a NullPointerException on a null row.
		throw new AssertionError("no strip " + title);
	}

	private static List<String> stripTitles(MainActivity activity) {
		List<String> titles = new ArrayList<>();
		RecyclerView list = activity.findViewById(R.id.rv);
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView titleView = list.getChildAt(i).findViewById(R.id.tv_home_title);
			// A row without a title is recorded as its class name in brackets, so a compared list
			// still shows where that row sits; with ads on, the fifth entry is one of these.
			titles.add(titleView == null ? "[" + list.getChildAt(i).getClass().getSimpleName() + "]" : titleView.getText().toString());
		}
		return titles;
	}

	private static View tile(View strip, int index) {
		// The index counts laid-out children of the strip's inner list, so 1 is the second tile
		// shown.
		return ((ViewGroup) strip.findViewById(R.id.rv_home_cat)).getChildAt(index);
	}


	@Test
	public void stripsShowTheFeedAndViewAllOpensTheirLists() {
		MainActivity activity = start();
		assertTrue(backend.requests.stream().anyMatch(r -> "get_home".equals(r.get("method_name"))));
		assertEquals(List.of("Latest Wallpaper", "Popular Wallpaper", "Wedding Styles", "Everyday Wear"), stripTitles(activity));
		// One entry per strip is expected in AppConfig.colorList, four for the four strips above.
		assertEquals(4, AppConfig.colorList.size());
		assertTrue(screen(activity).containsAll(List.of("Dashiki dress 12", "Kente dress 8", "Ankara dress 7")));

		strip(activity, "Latest Wallpaper").findViewById(R.id.ll_home_view_all).performClick();
		settle();
		assertEquals("get_Latest", lastRequest().get("method_name"));
		assertEquals("Latest", MainScreenTest.title(activity));
		assertTrue(activity.navLatestToggle.isActive());
		// Back returns to the home list first, because strip() only searches that list's rows.
		activity.onBackPressed();
		settle();

		strip(activity, "Popular Wallpaper").findViewById(R.id.ll_home_view_all).performClick();
		settle();
		assertEquals("get_most_viewed", lastRequest().get("method_name"));
		assertEquals("Trending", MainScreenTest.title(activity));
		assertTrue(activity.navMostToggle.isActive());
		activity.onBackPressed();
		settle();
		// Returning from Trending must light the home toggle again; the Wedding Styles check below
		// depends on it going dark.
		assertTrue(activity.navHomeToggle.isActive());

		// A home section opens its own list: no toggle stays lit.
		strip(activity, "Wedding Styles").findViewById(R.id.ll_home_view_all).performClick();
		settle();
		assertEquals("home_collections", lastRequest().get("method_name"));
		// The section's own id, 1, travels in s1, which selects that section's wallpapers on the
		// backend.
		assertEquals("1", lastRequest().get("s1"));
		assertEquals("Wedding Styles", MainScreenTest.title(activity));
		assertFalse(activity.navHomeToggle.isActive());
		// The section's three wallpapers (2, 5 and 8, all of Kente) in a grid of category names.
		List<String> texts = screen(activity);
		// The screen text is the failure message, so a wrong count shows what was actually
		// displayed.
		assertEquals(texts.toString(), 3, Collections.frequency(texts, "Kente"));
		assertFalse(texts.contains("Ankara"));
	}

	@Test
	public void aStripBoundToAnotherSectionShowsThatSection() {
		MainActivity activity = start();
		RecyclerView list = activity.findViewById(R.id.rv);
		HomeAdapter adapter = (HomeAdapter) list.getAdapter();
		// Reversing the adapter's items and notifying rebinds every row in the new order, so each
		// row's views are reused for a different section.
		Collections.reverse(adapter.items);
		adapter.notifyDataSetChanged();
		assertEquals(List.of("Everyday Wear", "Wedding Styles", "Popular Wallpaper", "Latest Wallpaper"), stripTitles(activity));
		tile(strip(activity, "Everyday Wear"), 1).findViewById(R.id.iv_wallpaper).performClick();
		settle();
		// After the rebind the tap must still use Everyday Wear's wallpapers: index 1 is id 4, the
		// same as in tileTapOpensDetailsOnThatWallpaper.
		assertEquals("4", AppConfig.wallpaperList.get(1).id);
	}

	@Test
	public void failedFeedOffersRetry() {
		// The working URL is kept so the retry below can reach the backend again.
		String api = AppConfig.baseUrl;
		AppConfig.baseUrl = backend.baseUrl() + "/gone.php";
		MainActivity activity = start();
		List<String> texts = screen(activity);
		assertTrue(texts.toString(), texts.contains("Server error"));
		assertFalse(texts.contains("Latest Wallpaper"));

		// Restored before the retry, so the retry request reaches the working backend.
		AppConfig.baseUrl = api;
		activity.findViewById(R.id.ll_empty_try).performClick();
		settle();
		texts = screen(activity);
		assertTrue(texts.toString(), texts.contains("Latest Wallpaper"));
		assertFalse(texts.contains("Server error"));
	}

	@Test
	public void adsRowEndsTheFeedAndStaysHiddenWithoutFill() {
		backend.seed.getAsJsonObject("settings").addProperty("ads_enable", true);
		backend.seed.getAsJsonObject("settings").addProperty("show_ads", true);
		backend.seed.getAsJsonObject("settings").addProperty("banner_ad_id", "banner-home-test");
		// Both the seeded backend settings and the static AppConfig flags are set, so the app sees
		// ads as enabled whether or not it has read the settings yet.
		AppConfig.ADS_ENABLE = AppConfig.showAds = true;
		AppConfig.bannerAdId = "banner-home-test";
		try {
			MainActivity activity = start();
			List<String> titles = stripTitles(activity);
			// Four strips plus the banner row, which comes last.
			assertEquals(5, titles.size());
			assertEquals("Everyday Wear", titles.get(3));
			RecyclerView list = activity.findViewById(R.id.rv);
			View banner = list.getChildAt(4).findViewById(R.id.ll_adView);
			// The banner was asked for and the ad stand-in had nothing to show.
			assertEquals(1, ((ViewGroup) banner).getChildCount());
			assertEquals(View.GONE, banner.getVisibility());
		} finally {
			// Static fields outlive this test, so they are reset in finally even when an assertion
			// fails.
			AppConfig.ADS_ENABLE = AppConfig.showAds = false;
			AppConfig.bannerAdId = "";
		}
	}

	@Test
	public void tileTapOpensDetailsOnThatWallpaper() {
		MainActivity activity = start();
		tile(strip(activity, "Everyday Wear"), 1).findViewById(R.id.iv_wallpaper).performClick();
		settle();
		// getNextStartedActivity removes the intent it returns, so each intent is read once.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperDetailsActivity.class.getName(), next.getComponent().getClassName());
		// pos is the tapped tile's index within the list checked below.
		assertEquals(1, next.getIntExtra("pos", -1));
		List<String> ids = new ArrayList<>();
		for (WallpaperItem item : AppConfig.wallpaperList) {
			ids.add(item.id);
		}
		// wallpaperList holds the Everyday Wear strip's wallpapers in order, so pos 1 points at id
		// 4.
		assertEquals(List.of("1", "4", "7", "11"), ids);
	}

	@Test
	public void heartTogglesTheFavouriteOrAsksToSignIn() {
		MainActivity guest = start();
		tile(strip(guest, "Latest Wallpaper"), 0).findViewById(R.id.button_wall_fav).performClick();
		assertEquals(SignInActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
		// A guest's heart sends no favourite request at all, only the sign-in screen.
		assertFalse(backend.requests.stream().anyMatch(r -> "favorite_post".equals(r.get("method_name"))));

		UserSession session = new UserSession(guest);
		session.setLoginDetails("1", "Ama Mensah", "ama@example.com", "ama@example.com", "", "", "", true, "secret1", "Normal");
		// apply writes the login to shared preferences; the second activity reads it and starts as
		// user 1.
		session.editor.apply();
		MainActivity activity = start();
		// Latest is newest first: wallpaper 12 is not a favourite of user 1 yet.
		tile(strip(activity, "Latest Wallpaper"), 0).findViewById(R.id.button_wall_fav).performClick();
		settle();
		assertEquals("favorite_post", lastRequest().get("method_name"));
		assertEquals("12", lastRequest().get("s1"));
		assertEquals("1", lastRequest().get("s5"));
		// The backend keys each favourite by type and id, so this entry confirms the request was
		// stored for user 1.
		assertTrue(backend.favourites.get("1").contains("wallpaper:12"));
	}
}
