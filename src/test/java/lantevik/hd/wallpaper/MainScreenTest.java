/*
 * Exercises MainActivity's navigation: the bottom toggles, the drawer rows, the back stack down to
 * the exit dialog, and the menu items that follow the stored session. Screens are identified by
 * the toolbar title read with title(), which HomeFeedTest also uses. Drawer rows are found by
 * searching the navigation view for a TextView with the wanted text and clicking it, and sessions
 * are written to shared preferences the same way the sign-in screen stores them. Tests that pause
 * and resume keep the ActivityController so those lifecycle steps can be replayed.
 */
package lantevik.hd.wallpaper;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ad.africandresses.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.utils.UserSession;
import config.AppConfig;
import lantevik.hd.wallpaper.activity.MainActivity;
import lantevik.hd.wallpaper.activity.SettingActivity;
import lantevik.hd.wallpaper.activity.SignInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: bottom toggles, drawer items, fragment stack and back, the login-dependent menu. */
public class MainScreenTest extends AppTest {

	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		return activity;
	}

	/** The title of the screen's bar. */
	static String title(MainActivity activity) {
		// The bar is the framework Toolbar; String.valueOf turns a null title into "null" instead
		// of throwing.
		return String.valueOf(((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
	}

	/** Opens the drawer, taps the row that shows this title, and checks the drawer closed. */
	private static void tapDrawerItem(MainActivity activity, String title) {
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		// Opening first makes the tap happen as it would for a user, and the assertion then checks
		// that a tap closes the drawer.
		drawer.openDrawer(Gravity.START);
		View row = find(activity.findViewById(R.id.nav_view), title);
		row.performClick();
		assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
	}

	private static View find(View view, String text) {
		// Depth-first search that returns the first TextView whose text equals the wanted text, or
		// null when no view in the tree matches.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Stores a signed-in session for user 1, as the sign-in screen does. */
	private static void login(MainActivity activity, boolean subscribed) {
		UserSession session = new UserSession(activity);
		session.setLoginDetails("1", "Ama Mensah", "ama@example.com", "ama@example.com", "", "", "", true, "secret1", "Normal");
		// The subscription flag is put on the same editor, so the single apply stores it together
		// with the login details.
		session.editor.putBoolean("isSubscribed", subscribed);
		session.editor.apply();
	}

	@Test
	public void tabsSwitchFragmentsAndBackPops() {
		MainActivity activity = start();
		assertTrue(activity.navHomeToggle.isActive());
		// The first screen is titled Dashboard; after popping back to home the title reads Home
		// instead.
		assertEquals("Dashboard", title(activity));
		assertTrue(screen(activity).contains("Latest Wallpaper"));

		activity.navLatestToggle.performClick();
		settle();
		assertEquals("Latest", title(activity));
		assertTrue(activity.navLatestToggle.isActive());
		assertFalse(activity.navHomeToggle.isActive());
		// Switching to Latest sends get_Latest and removes the home strips from the screen.
		assertEquals("get_Latest", backend.requests.get(backend.requests.size() - 1).get("method_name"));
		assertFalse(screen(activity).contains("Latest Wallpaper"));

		// Another tab replaces the first: the stack holds one entry at most.
		activity.navCategoryToggle.performClick();
		settle();
		assertEquals("Categories", title(activity));
		assertTrue(activity.navCategoryToggle.isActive());
		assertFalse(activity.navLatestToggle.isActive());
		assertTrue(screen(activity).contains("Kente"));

		// An open drawer closes first.
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		drawer.openDrawer(Gravity.START);
		activity.onBackPressed();
		// Back with the drawer open only closes it and leaves the current fragment in place.
		assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
		assertEquals("Categories", title(activity));

		// One back pops the single stacked entry and goes straight to home.
		activity.onBackPressed();
		settle();
		assertEquals("Home", title(activity));
		assertTrue(activity.navHomeToggle.isActive());
		assertFalse(activity.navCategoryToggle.isActive());
		assertTrue(screen(activity).contains("Latest Wallpaper"));

		// Nothing left to pop: the in-app review (its stand-in shows nothing), then the exit
		// dialog. No stays, Yes leaves.
		assertNotNull(activity.reviewInfo);
		activity.onBackPressed();
		List<String> texts = screen(activity);
		assertTrue(texts.toString(), texts.contains("Are you sure you want to exit?"));
		com.bumptech.glide.d_2.shownDialog.findViewById(R.id.tv_dialog_no).performClick();
		assertFalse(com.bumptech.glide.d_2.shownDialog.isShowing());
		// No dismisses the dialog and keeps the activity running; the next back shows the dialog
		// again.
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		com.bumptech.glide.d_2.shownDialog.findViewById(R.id.tv_dialog_yes).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawerItemsNavigate() {
		MainActivity activity = start();
		tapDrawerItem(activity, "Favourite");
		settle();
		assertEquals("Favourite", title(activity));
		assertTrue(activity.navFavouriteToggle.isActive());

		tapDrawerItem(activity, "Settings");
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

		// A guest's Login opens the sign-in screen, which returns here after signing in.
		tapDrawerItem(activity, "Login");
		next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("app", next.getStringExtra("from"));
	}

	@Test
	public void menuFollowsTheSession() {
		// The controller is kept so the activity can later be paused and resumed like a real
		// return to the screen.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		settle();
		assertEquals("Login", activity.loginItem.getTitle().toString());
		assertFalse(activity.profileItem.isVisible());
		// A guest sees Login, no profile item and the subscription item.
		assertTrue(activity.subscriptionItem.isVisible());

		// Signing in elsewhere shows on resume; a subscriber no longer sees the subscription item.
		login(activity, true);
		// Pausing and resuming makes the activity read the session that was written while it was
		// open.
		controller.pause().resume();
		assertEquals("Logout", activity.loginItem.getTitle().toString());
		assertTrue(activity.profileItem.isVisible());
		assertFalse(activity.subscriptionItem.isVisible());

		tapDrawerItem(activity, "Logout");
		assertFalse(new UserSession(activity).isLoggedIn());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
		// Logout clears the session, opens the sign-in screen and finishes this activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void themeChangeRecreatesOnResume() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity first = controller.get();
		settle();
		controller.pause();
		// The flag is set while paused, so the next resume is what finds it.
		AppConfig.themeChanged = true;
		controller.resume();
		settle();
		// Resume recreates the activity, so the controller now holds a different instance, and the
		// flag is reset.
		assertNotSame(first, controller.get());
		assertEquals(Boolean.FALSE, AppConfig.themeChanged);
	}
}
