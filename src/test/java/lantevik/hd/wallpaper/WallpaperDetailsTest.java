/*
 * Drives the wallpaper details screen under Robolectric against the backend the AppTest base class
 * runs, with no real device or server. Each test opens the main screen's Latest list, taps a row
 * and builds the details activity from the intent that tap recorded, so the screen pages through
 * the shared AppConfig.wallpaperList that the list filled. Checks then read the recorded backend
 * requests, the shown texts and toasts, and files written to external storage or the app's cache.
 * settle() and await() pump the main looper between steps, and every details controller goes into
 * the inherited opened list.
 */
package lantevik.hd.wallpaper;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.items.WallpaperItem;
import app.utils.UserSession;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.SetWallpaperActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;
import lantevik.hd.wallpaper.activity.WallpaperDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallpaper details screen, opened by a tap in the Latest list of the main screen (newest
 * first: wallpapers 12, 11, 10 (premium), 9 on its first page).
 */
public class WallpaperDetailsTest extends AppTest {

	/**
	 * Stores a logged-in session whose first field is "1"; favouriteAndRating expects that same
	 * "1" in s5 and in the favourites key, and the report test expects it in the report text.
	 */
	private static void signIn() {
		new UserSession(app()).setLoginDetails("1", "Ama Mensah", "ama@example.com", "ama@example.com", "", "", "", true, "secret1", "Normal");
	}

	/** Runs settle() until the condition holds (images and palettes load on their own threads). */
	private void await(BooleanSupplier condition) {
		// Polls for up to 5 seconds of wall-clock time, and the final assertTrue fails the test if
		// the condition still doesn't hold, so a timeout can't pass silently.
		long end = System.currentTimeMillis() + 5_000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			settle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Depth-first search for the first visible RecyclerView with id rv. A hidden view cuts off its
	 * whole subtree, so a list with the same id on a screen that isn't shown is skipped.
	 */
	private static RecyclerView visibleList(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof RecyclerView && view.getId() == R.id.rv) {
			return (RecyclerView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				RecyclerView found = visibleList(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Opens the main screen's Latest list, taps its wallpaper at pos and opens the details it asks for. */
	private WallpaperDetailsActivity openFromLatest(int pos) {
		// setup() takes the main screen through create, start and resume; settle then lets its
		// first replies arrive before the toggle is used.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		// The Latest list's first page is 12, 11, 10, 9, so pos 1 is wallpaper 11 and pos 2 is the
		// premium wallpaper 10.
		main.navLatestToggle.performClick();
		settle();
		// getChildAt(pos) indexes attached rows, which match list positions only while the list is
		// unscrolled; the click goes to the image view, because that view starts the details
		// screen.
		visibleList(main.getWindow().getDecorView()).getChildAt(pos).findViewById(R.id.iv_wallpaper).performClick();
		settle();
		// Robolectric only records the started intent, so the details activity is built by hand
		// from it and gets the same extras the tap set.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<WallpaperDetailsActivity> controller = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup();
		opened.add(controller);
		settle();
		return controller.get();
	}


	/** Whether the backend was told of the action on the wallpaper. */
	private boolean counted(String id, String action) {
		// Searches all recorded requests, not only the last one, because other calls can follow
		// the action; s12 carries the action name (view, download, share, set_wallpaper).
		return backend.requests.stream().anyMatch(r -> "single_wallpaper".equals(r.get("method_name"))
				&& id.equals(r.get("s1")) && action.equals(r.get("s12")));
	}

	/**
	 * Where the details screen saves images: under Pictures/African Dresses in external storage,
	 * in a folder such as Wallpapers, and named by wallpaper id, e.g. 11.png.
	 */
	private static File saved(String folder, String name) {
		return new File(Environment.getExternalStorageDirectory(), "Pictures/African Dresses/" + folder + "/" + name);
	}

	@Test
	public void opensTheTappedWallpaperAndPagesWithCounters() {
		WallpaperDetailsActivity activity = openFromLatest(1);
		// Wallpaper 11 (Kente, 3 views) with the counters of its "view" reply.
		assertEquals("11", lastRequest().get("s1"));
		assertEquals("single_wallpaper", lastRequest().get("method_name"));
		assertEquals("view", lastRequest().get("s12"));
		// 4 is the 3 views in the list plus this view, so the screen shows the counters from the
		// view reply and not the list's older ones.
		assertEquals("4", activity.viewsText.getText().toString());
		assertEquals("Kente", activity.categoryText.getText().toString());
		assertEquals("1080x1920", activity.resolutionText.getText().toString());
		assertEquals("310 KB", activity.sizeText.getText().toString());
		assertEquals("33", activity.downloadCountView.getText().toString());
		assertEquals("22", activity.setCountView.getText().toString());
		assertEquals("11", activity.shareCountView.getText().toString());
		assertEquals(2f, activity.ratingBar.getRating(), 0f);
		// The buttons take the colour of the loaded image (wallpaper 11 is #4a90d9).
		await(() -> activity.setAsButton.getBackgroundTintList() != null
				&& activity.setAsButton.getBackgroundTintList().getDefaultColor() == 0xff4a90d9);

		// The pager index equals the list position, so index 2 is wallpaper 10; opening it sends
		// its own view request and shows the premium badge.
		activity.wallpaperPager.setCurrentItem(2);
		settle();
		assertEquals("10", lastRequest().get("s1"));
		assertEquals("68", activity.viewsText.getText().toString());
		assertEquals("Ankara", activity.categoryText.getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_premium).getVisibility());

		// The last page of the list asks for the list's next page and pages on into it.
		activity.wallpaperPager.setCurrentItem(3);
		settle();
		Map<String, String> next = backend.requests.stream().filter(r -> "get_Latest".equals(r.get("method_name"))
				&& "2".equals(r.get("page"))).findFirst().orElse(null);
		assertNotNull(next);
		// Page 2 of get_Latest adds 8, 7, 6 and 5, so the shared list and the pager both grow from
		// 4 to 8 entries.
		assertEquals(8, AppConfig.wallpaperList.size());
		assertEquals(8, activity.wallpaperPagerAdapter.getCount());
		// Index 4 is the first wallpaper of page 2, id 8.
		activity.wallpaperPager.setCurrentItem(4);
		settle();
		assertEquals("8", lastRequest().get("s1"));
		assertEquals("95", activity.viewsText.getText().toString());
	}

	@Test
	public void favouriteAndRating() {
		// With no session, like opens the sign-in screen instead of sending a favourite request.
		WallpaperDetailsActivity guest = openFromLatest(1);
		guest.likeButton.performClick();
		assertEquals(SignInActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

		// A fresh details screen is opened after signIn so that it reads the new session.
		signIn();
		WallpaperDetailsActivity activity = openFromLatest(1);
		activity.likeButton.performClick();
		settle();
		assertEquals("favorite_post", lastRequest().get("method_name"));
		assertEquals("1", lastRequest().get("s5"));
		assertEquals("wallpaper", lastRequest().get("s12"));
		// The backend keeps favourites per user id as type:id entries.
		assertTrue(backend.favourites.get("1").contains("wallpaper:11"));
		assertTrue(screen(activity).contains("Added to favourites"));
		// The entry at index 1 (wallpaper 11) in the shared list is flagged too, so other screens
		// that read AppConfig see the like.
		assertTrue(AppConfig.wallpaperList.get(1).liked);

		// Rating: the user's earlier rating is asked for, then 4 stars are sent and the new average shows.
		activity.starButton.performClick();
		settle();
		Map<String, String> asked = lastRequest();
		assertEquals("get_rating", asked.get("method_name"));
		assertEquals("11", asked.get("s1"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Before the user rates, the dialog shows the current average and count: 2 stars from 1
		// rating.
		assertTrue(screen(activity).contains("\u2605 2 (1)"));
		View form = dialog.getWindow().getDecorView();
		find(form, RatingBar.class).setRating(4);
		find(form, EditText.class).setText("Lovely colours");
		find(form, Button.class).performClick();
		settle();
		Map<String, String> sent = lastRequest();
		assertEquals("post_rating", sent.get("method_name"));
		assertEquals("4", sent.get("s2"));
		assertEquals("Lovely colours", sent.get("s4"));
		assertEquals("wallpaper", sent.get("s12"));
		assertFalse(dialog.isShowing());
		// The new average of 3 is (2 + 4) / 2, and the count goes from 1 to 2; the shared list
		// entry gets the new count as well.
		assertEquals(3f, activity.ratingBar.getRating(), 0f);
		assertEquals("2", AppConfig.wallpaperList.get(1).rateCount);
		assertTrue(screen(activity).contains("Thanks for rating"));

		// Opened again, the dialog shows the user's earlier rating.
		activity.starButton.performClick();
		settle();
		View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		// The 4 stars and the text come back from get_rating, which now returns the rating posted
		// above.
		assertEquals(4f, find(again, RatingBar.class).getRating(), 0f);
		assertEquals("Lovely colours", find(again, EditText.class).getText().toString());
	}


	@Test
	public void downloadShareAndSetAsWallpaper() {
		// Granted up front so the save to shared Pictures storage isn't held up by a permission
		// request.
		shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		WallpaperDetailsActivity activity = openFromLatest(1);

		activity.downloadButton.performClick();
		settle();
		// The file is named by the wallpaper id, under the Wallpapers folder.
		File file = saved("Wallpapers", "11.png");
		assertTrue(file.isFile() && file.length() > 0);
		assertEquals("Wallpaper saved", ShadowToast.getTextOfLatestToast());
		assertTrue(counted("11", "download"));
		// 33 downloads in the list plus this one gives 34.
		assertEquals("34", activity.downloadCountView.getText().toString());
		// A second tap finds the file already there and only says so.
		activity.downloadButton.performClick();
		settle();
		assertEquals("Wallpaper already saved", ShadowToast.getTextOfLatestToast());

		activity.shareButton.performClick();
		settle();
		// Share starts a chooser, and the ACTION_SEND intent is wrapped inside it as EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Get more wallpapers with this app:\nAfrican Dresses"));
		// The image goes along as a stream URI next to the app text.
		assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(counted("11", "share"));

		activity.setAsButton.performClick();
		settle();
		// Set as copies the image into the external cache, records it in AppConfig.sharedUri and
		// opens the crop screen; all three are checked here, along with the count request.
		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals(SetWallpaperActivity.class.getName(), crop.getComponent().getClassName());
		assertTrue(new File(activity.getExternalCacheDir(), "11.png").isFile());
		assertNotNull(AppConfig.sharedUri);
		assertTrue(counted("11", "set_wallpaper"));

		// The crop screen is built from the recorded intent, and await waits until its crop view
		// has an image loaded off the main thread.
		SetWallpaperActivity setter = Robolectric.buildActivity(SetWallpaperActivity.class, crop).setup().get();
		WallpaperManager manager = WallpaperManager.getInstance(setter);
		await(() -> setter.cropView.getCroppedImage() != null);
		setter.findViewById(R.id.button_setwallpaper).performClick();
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		// Item 2 of the choice dialog is Both, which sets the system and lock screen wallpapers;
		// both bitmaps are checked below.
		assertEquals("Both", choice.getListView().getAdapter().getItem(2).toString());
		shadowOf(choice).clickOnItem(2);
		settle();
		assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
		assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
		// Once the wallpaper is set, the crop screen closes itself.
		assertTrue(setter.isFinishing());
	}

	@Test
	public void failedDownloadsSaveSetAndShareNothing() throws Exception {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		WallpaperDetailsActivity activity = openFromLatest(1);
		// The current pager index is the list position, so this is wallpaper 11's shared entry;
		// changing its imageUrl redirects the next fetch.
		WallpaperItem item = AppConfig.wallpaperList.get(activity.wallpaperPager.getCurrentItem());
		// The real URL is kept so the last step can restore it.
		String url = item.imageUrl;
		// A reply whose connection drops after its first bytes.
		backend.server.createContext("/cut/", ex -> {
			// Length 0 tells the JDK server to use chunked transfer, so no declared length reveals
			// the short body; the handler sends 512 bytes and then throws, which ends the
			// connection in the middle of the body.
			ex.sendResponseHeaders(200, 0);
			ex.getResponseBody().write(new byte[512]);
			ex.getResponseBody().flush();
			throw new IOException("connection lost");
		});
		item.imageUrl = backend.baseUrl() + "/cut/11.png";
		activity.setAsButton.performClick();
		settle();
		// No crop screen starts and no partial copy is left in the cache, so a later try can't
		// pick up the cut file.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Server not connected", ShadowToast.getTextOfLatestToast());
		File cached = new File(activity.getExternalCacheDir(), "11.png");
		assertFalse(cached.exists());

		// A path the backend doesn't serve, this time through the download button.
		item.imageUrl = backend.baseUrl() + "/images/missing.png";
		activity.downloadButton.performClick();
		settle();
		assertEquals("Server not connected", ShadowToast.getTextOfLatestToast());
		assertFalse(saved("Wallpapers", "11.png").exists());

		// Once the image can be had, the next try fetches it whole.
		item.imageUrl = url;
		activity.setAsButton.performClick();
		settle();
		assertEquals(SetWallpaperActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// An equal length shows the whole image was fetched this time, not the 512 bytes the cut
		// reply sent.
		assertEquals(served(url).length, cached.length());
	}

	@Test
	public void reopenedAfterARestartWithNoListStillOpens() {
		// An empty shared list with pos 2 in the intent is the state the screen gets when it is
		// recreated with no wallpapers in memory; pos then points past the end of the list.
		AppConfig.wallpaperList.clear();
		Intent intent = new Intent(app(), WallpaperDetailsActivity.class).putExtra("pos", 2);
		ActivityController<WallpaperDetailsActivity> controller = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup();
		opened.add(controller);
		settle();
		// The only requirement here is that the screen does not close itself.
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void reportNeedsATextAndSendsIt() {
		signIn();
		// Position 0 is wallpaper 12, which the report text must name.
		WallpaperDetailsActivity activity = openFromLatest(0);
		// The request count is taken first, so the check can show that an empty submit sends
		// nothing.
		int before = backend.requests.size();
		// The report dialog is opened from the overflow menu item item_bug.
		shadowOf(activity).clickMenuItem(R.id.item_bug);
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText text = dialog.findViewById(R.id.et_report_description);
		dialog.findViewById(R.id.btn_report_submit).performClick();
		settle();
		// An empty description puts an error on the field and sends no request.
		assertEquals("Please describe the problem", text.getError().toString());
		assertEquals(before, backend.requests.size());

		text.setText("The image is blurred");
		dialog.findViewById(R.id.btn_report_submit).performClick();
		settle();
		assertEquals("post_report", lastRequest().get("method_name"));
		// The stored report reads type:wallpaper id:the "1" that signIn set:the text.
		assertEquals("wallpaper:12:1:The image is blurred", backend.reports.get(0));
		assertEquals("Report sent, thank you", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void premiumWallpaperNeedsACredit() {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
		// Position 2 is wallpaper 10, the premium one.
		WallpaperDetailsActivity activity = openFromLatest(2);
		assertTrue(AppConfig.wallpaperList.get(2).isPremium);

		// No credit: the rewarded ad is offered, and its stand-in rewards nothing.
		activity.downloadButton.performClick();
		settle();
		assertEquals("Display Failed", ShadowToast.getTextOfLatestToast());
		assertFalse(saved("Wallpapers", "10.png").exists());
		// No purchase flag is set along the way, so the gate rests on credits alone.
		assertEquals(Boolean.FALSE, AppConfig.isPurchased);

		// A credit is spent instead.
		UserSession session = new UserSession(app());
		// The credit goes straight into UserSession's preferences editor and is applied, so the
		// next click reads 1.
		session.editor.putInt("reward_ad_credit", 1);
		session.editor.apply();
		activity.downloadButton.performClick();
		settle();
		assertTrue(saved("Wallpapers", "10.png").isFile());
		// A new session reads the stored value and shows that the one credit went from 1 to 0.
		assertEquals(0, new UserSession(app()).getCredits());
		assertEquals(Boolean.FALSE, AppConfig.isPurchased);
	}
}
