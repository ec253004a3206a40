/*
 * Tests GIFActivity's tabbed GIF lists and the GIFDetailsActivity that a tap on a cell opens,
 * ending with the live wallpaper set from the details. The helpers find the grid of the visible
 * pager page, read the ids its adapter holds and tap a cell. The started intent is then built into
 * a details screen. Details screens share the GIF list held in AppConfig.gifItems and extend it as
 * they page. Backend requests are checked by their form fields: method_name, s1 for the GIF id,
 * s12 for the tab or action, and page. Two Robolectric shadow classes and a proxy surface holder
 * let the live wallpaper engine decode, draw and post frames in the JVM.
 */
package lantevik.hd.wallpaper;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import app.adapters.WallpaperAdapter;
import app.items.WallpaperItem;
import app.listeners.LiveWallpaperEngine;
import app.utils.UserSession;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.GIFActivity;
import lantevik.hd.wallpaper.activity.GIFDetailsActivity;
import lantevik.hd.wallpaper.activity.SetAsLiveWallpaperService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The GIF screen (tabs of GIF lists) and the GIF details opened by a tap in it, with the live
 * wallpaper the details set. GIFs by id: latest 106..103 on page 1; most viewed 105 (71), 103,
 * 101, 106; top rated 102 (5 stars), 104, 101, 106; 104 is premium.
 */
public class GifScreensTest extends AppTest {


	private GIFActivity openGifScreen() {
		// settle lets the first tab's list request finish, so callers see a filled grid.
		GIFActivity activity = Robolectric.buildActivity(GIFActivity.class).setup().get();
		settle();
		return activity;
	}

	/** The GIF grid of the tab on screen. */
	private static RecyclerView shownGrid(GIFActivity activity) {
		// The pager keeps several page views as children; the one on screen is the only VISIBLE
		// one. When none is visible, null is returned and shownIds or tapGif then throw a
		// NullPointerException.
		for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
			View page = activity.viewPager.getChildAt(i);
			if (page.getVisibility() == View.VISIBLE) {
				return page.findViewById(R.id.rv);
			}
		}
		return null;
	}

	private static List<String> shownIds(GIFActivity activity) {
		RecyclerView grid = shownGrid(activity);
		// The ids come from the adapter's list, which holds every loaded item, and not from the
		// laid-out rows.
		List<WallpaperItem> items = ((WallpaperAdapter) grid.getAdapter()).wallpapers;
		return items.stream().map(item -> item.id).collect(Collectors.toList());
	}


	/** Whether the backend was told of the action on the GIF. */
	private boolean counted(String id, String action) {
		// All requests are searched, not just the last, because other requests can follow the
		// counted action.
		return backend.requests.stream().anyMatch(r -> "single_gif".equals(r.get("method_name"))
				&& id.equals(r.get("s1")) && action.equals(r.get("s12")));
	}

	/** Taps the GIF at pos of the tab on screen and opens the details screen it asks for. */
	private GIFDetailsActivity tapGif(GIFActivity gifs, int pos) {
		// pos is a child index of the grid, so the cell must be laid out. getNextStartedActivity
		// below also consumes the intent, so each tap is read only once.
		shownGrid(gifs).getChildAt(pos).findViewById(R.id.iv_wallpaper).performClick();
		settle();
		Intent intent = shadowOf(gifs).getNextStartedActivity();
		assertEquals(GIFDetailsActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<GIFDetailsActivity> controller = Robolectric.buildActivity(GIFDetailsActivity.class, intent).setup();
		opened.add(controller);
		settle();
		return controller.get();
	}


	@Test
	public void eachTabListsItsGifs() {
		GIFActivity activity = openGifScreen();
		TabLayout tabs = activity.tabLayout;
		assertEquals("latest", lastRequest().get("s12"));
		assertEquals(List.of("106", "105", "104", "103"), shownIds(activity));
		// All four loaded items are laid out as rows.
		assertEquals(4, shownGrid(activity).getChildCount());

		tabs.getChildAt(1).performClick();
		settle();
		assertEquals(1, activity.viewPager.getCurrentItem());
		// Every tab uses gif_latest and differs only in s12: "latest", then "total_views", then
		// "total_rate".
		assertEquals("gif_latest", lastRequest().get("method_name"));
		assertEquals("total_views", lastRequest().get("s12"));
		assertEquals(List.of("105", "103", "101", "106"), shownIds(activity));

		tabs.getChildAt(2).performClick();
		settle();
		assertEquals("total_rate", lastRequest().get("s12"));
		assertEquals(List.of("102", "104", "101", "106"), shownIds(activity));
	}

	@Test
	public void offlineTabShowsTheEmptyStateAndRetries() {
		// While offline, opening the screen must send no request and show the not-connected
		// message. Once online again, the retry view must load the four GIFs.
		setOnline(false);
		GIFActivity activity = openGifScreen();
		assertTrue(backend.requests.isEmpty());
		assertTrue(screen(activity).contains(activity.getString(R.string.err_internet_not_connected)));
		setOnline(true);
		activity.findViewById(R.id.ll_empty_try).performClick();
		settle();
		assertEquals("gif_latest", lastRequest().get("method_name"));
		assertEquals(4, shownIds(activity).size());
	}

	@Test
	public void gifTapOpensItsDetailsWithCounters() {
		GIFActivity gifs = openGifScreen();
		gifs.tabLayout.getChildAt(1).performClick();
		settle();
		GIFDetailsActivity details = tapGif(gifs, 0);
		// GIF 105 (Kente, 71 views): its "view" is counted and the reply's counters show.
		assertEquals("single_gif", lastRequest().get("method_name"));
		assertEquals("105", lastRequest().get("s1"));
		assertEquals("view", lastRequest().get("s12"));
		// The shown count is 72: the seeded 71 plus the view this screen just counted.
		assertEquals("72", details.viewsText.getText().toString());
		assertEquals("Kente", details.categoryText.getText().toString());
		assertEquals("16x16", details.resolutionText.getText().toString());
		assertEquals("10", details.downloadsView.getText().toString());
		assertEquals("5", details.shareCountText.getText().toString());
		assertEquals("GIF", details.typeText.getText().toString());

		// Each page change counts a view for the GIF now shown, here 103 with 63 views.
		details.viewPager.setCurrentItem(1);
		settle();
		assertEquals("103", lastRequest().get("s1"));
		assertEquals("63", details.viewsText.getText().toString());

		// The last page asks for the next page of the same list (most viewed).
		details.viewPager.setCurrentItem(3);
		// Page 3 is the last of the four loaded. Reaching it fetches page 2 of the same list, so
		// the adapter grows to 6, and the shared AppConfig.gifItems grows with it, ending at 102.
		settle();
		assertTrue(backend.requests.stream().anyMatch(r -> "gif_latest".equals(r.get("method_name"))
				&& "2".equals(r.get("page")) && "total_views".equals(r.get("s12"))));
		assertEquals(6, details.pagerAdapter.getCount());
		assertEquals("102", AppConfig.gifItems.get(5).id);
	}

	@Test
	public void gifDetailsReopenedAfterARestartWithNoListStillOpen() {
		// Emptying the shared list stands for a restart in which no list screen is open. Opening
		// the details at pos 2 must then not finish the activity.
		AppConfig.gifItems.clear();
		Intent intent = new Intent(app(), GIFDetailsActivity.class).putExtra("pos", 2);
		ActivityController<GIFDetailsActivity> controller = Robolectric.buildActivity(GIFDetailsActivity.class, intent).setup();
		opened.add(controller);
		settle();
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void gifFavouriteReportAndRating() {
		// User "1" is stored before the GIF screen opens, so the favourite and report requests
		// carry that user. Cell 0 of the latest tab is GIF 106.
		new UserSession(app()).setLoginDetails("1", "Ama Mensah", "ama@example.com", "ama@example.com", "", "", "", true, "secret1", "Normal");
		GIFDetailsActivity details = tapGif(openGifScreen(), 0);
		details.favButton.performClick();
		settle();
		assertEquals("favorite_post", lastRequest().get("method_name"));
		assertEquals("gif", lastRequest().get("s12"));
		assertTrue(backend.favourites.get("1").contains("gif:106"));

		shadowOf(details).clickMenuItem(R.id.item_bug);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_report_description)).setText("It does not move");
		dialog.findViewById(R.id.btn_report_submit).performClick();
		settle();
		// The report is stored as the kind, the GIF id, the user id and the text, joined with
		// colons.
		assertEquals("gif:106:1:It does not move", backend.reports.get(0));

		// Rating a GIF: 5 stars raise its average of 3 from 2 ratings to 4.
		details.starButton.performClick();
		settle();
		View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		find(form, RatingBar.class).setRating(5);
		find(form, Button.class).performClick();
		settle();
		assertEquals("post_rating", lastRequest().get("method_name"));
		assertEquals("gif", lastRequest().get("s12"));
		assertEquals(4f, details.ratingBar.getRating(), 0f);
	}


	@Test
	public void gifDownloadKeepsTheAnimationAndShare() throws Exception {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		GIFDetailsActivity details = tapGif(openGifScreen(), 0);
		details.downloadButton.performClick();
		settle();
		// The download must keep the served bytes unchanged, so the saved 106.gif is compared byte
		// for byte with what is served for the item's imageUrl.
		File file = new File(Environment.getExternalStorageDirectory(), "Pictures/African Dresses/Live Wallpapers/106.gif");
		assertArrayEquals(served(AppConfig.gifItems.get(0).imageUrl), Files.readAllBytes(file.toPath()));
		assertEquals("Live wallpaper saved", ShadowToast.getTextOfLatestToast());
		assertTrue(counted("106", "download"));

		details.shareButton.performClick();
		settle();
		// Share goes through a chooser, so the share intent itself is read from the started
		// intent's EXTRA_INTENT.
		Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Get more live wallpapers with this app:"));
		assertTrue(counted("106", "share"));
	}

	@Test
	public void premiumGifNeedsACredit() {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		// The premium check reads the GIF list (the wallpaper list is empty here).
		AppConfig.wallpaperList.clear();
		// With the latest tab's order 106..103, cell 2 is GIF 104, the premium one.
		GIFDetailsActivity details = tapGif(openGifScreen(), 2);
		assertTrue(AppConfig.gifItems.get(2).isPremium);
		details.downloadButton.performClick();
		settle();
		// Without a purchase, the download must show the toast, write no file and leave
		// AppConfig.isPurchased FALSE.
		assertEquals("Display Failed", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "Pictures/African Dresses/Live Wallpapers/104.gif").exists());
		assertEquals(Boolean.FALSE, AppConfig.isPurchased);
	}

	/**
	 * Robolectric has no android.graphics.Movie decoder (decodeStream gives null): this test
	 * double decodes a GIF's first frame with BitmapFactory, reports the 400 ms of the served
	 * two-frame GIFs and draws that frame.
	 */
	@Implements(Movie.class)
	public static class FirstFrameMovie {
		/**
		 * Frames are keyed weakly by their Movie, so an entry goes once its Movie is collected.
		 * TIMES keeps every time passed to setTime, in order.
		 */
		static final Map<Movie, Bitmap> FRAMES = new WeakHashMap<>();
		static final List<Integer> TIMES = new ArrayList<>();

		@RealObject
		Movie movie;

		@Implementation
		protected static Movie decodeStream(InputStream in) {
			try {
				byte[] bytes = in.readAllBytes();
				Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				// Movie is built by reflection through its constructor that takes a long. The
				// frame is kept even when BitmapFactory failed, but a null frame makes the method
				// return null.
				Movie movie = ReflectionHelpers.callConstructor(Movie.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
				FRAMES.put(movie, frame);
				return frame == null ? null : movie;
			} catch (IOException e) {
				return null;
			}
		}

		@Implementation
		protected int width() {
			// FRAMES.get gives null for a Movie not made by decodeStream, and width, height and
			// draw then throw a NullPointerException.
			return FRAMES.get(movie).getWidth();
		}

		@Implementation
		protected int height() {
			return FRAMES.get(movie).getHeight();
		}

		@Implementation
		protected int duration() {
			// Fixed at 400 ms, whatever the bytes, so an engine's time modulo the duration falls
			// in 0..399.
			return 400;
		}

		@Implementation
		protected boolean setTime(int time) {
			// Every time is accepted and recorded; the drawn frame never changes with it.
			TIMES.add(time);
			return true;
		}

		@Implementation
		protected void draw(Canvas canvas, float x, float y) {
			// The frame is drawn at its own size, so any scaling comes from how the caller set up
			// the canvas.
			canvas.drawBitmap(FRAMES.get(movie), x, y, null);
		}
	}

	/** The system side of a live wallpaper: whether it is shown, and the surface it is drawn on. */
	@Implements(WallpaperService.Engine.class)
	public static class ShownEngine {
		/**
		 * Static so the test can set them before the engine's callbacks run; every engine under
		 * this shadow sees the same values.
		 */
		static boolean visible;
		static SurfaceHolder holder;

		@Implementation
		protected boolean isVisible() {
			return visible;
		}

		@Implementation
		protected SurfaceHolder getSurfaceHolder() {
			return holder;
		}
	}

	/** A surface holder whose canvas draws into surface; posted frames are counted. */
	private static SurfaceHolder surfaceOver(Bitmap surface, int[] posted) {
		// Every lockCanvas returns a new Canvas over the same bitmap, so frames accumulate in
		// surface. Other methods return null, so any method with a primitive return type would
		// throw a NullPointerException when unboxed.
		return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
				(proxy, method, args) -> {
					if (method.getName().equals("lockCanvas")) {
						return new Canvas(surface);
					}
					if (method.getName().equals("unlockCanvasAndPost")) {
						posted[0]++;
					}
					return null;
				});
	}

	@Test
	@Config(shadows = {FirstFrameMovie.class, ShownEngine.class})
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void setAsLiveWallpaperPlaysTheSavedGif() throws Exception {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		GIFDetailsActivity details = tapGif(openGifScreen(), 0);
		details.setAsButton.performClick();
		settle();
		assertTrue(counted("106", "set_wallpaper"));
		// The GIF is saved whole and offered to the system's live wallpaper chooser.
		byte[] gif = served(AppConfig.gifItems.get(0).imageUrl);
		// The setter writes the whole GIF to the external cache dir as <id>.gif and keeps its Uri
		// in AppConfig.sharedUri.
		assertArrayEquals(gif, Files.readAllBytes(new File(details.getExternalCacheDir(), "106.gif").toPath()));
		assertEquals("106.gif", AppConfig.sharedUri.getLastPathSegment());
		Intent chooser = shadowOf(details).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		// The chooser names SetAsLiveWallpaperService as the live wallpaper to offer.
		ComponentName component = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(SetAsLiveWallpaperService.class.getName(), component.getClassName());

		// The system asks the service for an engine and shows it on a 90x160 surface.
		WallpaperService service = Robolectric.buildService(SetAsLiveWallpaperService.class).create().get();
		LiveWallpaperEngine engine = (LiveWallpaperEngine) service.onCreateEngine();
		Bitmap surface = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
		int[] posted = new int[1];
		// Both values are set before any callback, because the engine reads them through the
		// shadowed isVisible and getSurfaceHolder.
		ShownEngine.holder = surfaceOver(surface, posted);
		ShownEngine.visible = true;
		engine.onVisibilityChanged(true);
		// This surface change posts the first frame. Checking the opposite corners (0,0) and
		// (89,159) shows that no edge of the 90x160 surface is left undrawn.
		engine.onSurfaceChanged(ShownEngine.holder, PixelFormat.RGBA_8888, 90, 160);
		// The 16x16 frame (GIF 106 is #4a90d9) is scaled to cover the whole surface.
		assertEquals(1, posted[0]);
		assertEquals(0xff4a90d9, surface.getPixel(0, 0));
		assertEquals(0xff4a90d9, surface.getPixel(89, 159));
		// The first time passed to setTime lies in 0..399, within the shadow's 400 ms duration.
		assertTrue(FirstFrameMovie.TIMES.get(0) >= 0 && FirstFrameMovie.TIMES.get(0) < 400);
		// While shown it keeps drawing; hidden, it stops.
		for (int i = 0; i < 10 && posted[0] < 2; i++) {
			// Tasks run one at a time, at most ten, and only until a second frame is posted: the
			// next frame must come through the main looper.
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals(2, posted[0]);
		ShownEngine.visible = false;
		engine.onVisibilityChanged(false);
		// Once the engine is hidden, draining the looper must post no further frame, and isIdle
		// shows that no task is left scheduled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, posted[0]);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}
}
