/*
 * Covers NotificationActivity: loading the first page, paging as the list scrolls to its end,
 * deleting one notification and the empty and offline rows. Every test runs signed in as user 1,
 * because the list is requested for that user id. Pages are requested with a page number that
 * grows by one each time, until an empty page sets finishedFlag and stops further requests.
 * Deletion only changes the list once the backend has confirmed it.
 */
package lantevik.hd.wallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.utils.UserSession;
import lantevik.hd.wallpaper.activity.NotificationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification list: first page, paging on scroll to the end, delete. */
public class NotificationsTest extends AppTest {

	@Before
	public void signIn() {
		// Stored on the application context before any activity starts, so each activity reads
		// user 1 at creation.
		new UserSession(RuntimeEnvironment.getApplication()).setLoginDetails("1", "Ama Mensah", "ama@example.com",
				"ama@example.com", "0244000000", "", "", false, "secret1", "Normal");
	}

	private NotificationActivity open() {
		NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		settle();
		return activity;
	}

	@Test
	public void showsFirstPageAndLoadsTheNextOnScroll() {
		NotificationActivity activity = open();
		// The first request asks for the signed-in user's notifications, with the user id in s5.
		assertEquals("get_notification", backend.requests.get(0).get("method_name"));
		assertEquals("1", backend.requests.get(0).get("s5"));
		assertTrue(screen(activity).containsAll(List.of("New collection 1",
				"Fresh wallpapers were added to collection 1.", "2026-12-01", "New collection 4")));
		// The first page ends at item 4; item 5 only comes with a later page.
		assertFalse(screen(activity).contains("New collection 5"));
		RecyclerView list = activity.findViewById(com.ad.africandresses.R.id.rv);
		// Scrolling to the last item triggers loading the next page, sent with page 2.
		list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
		settle();
		assertEquals("2", backend.requests.get(1).get("page"));
		assertTrue(screen(activity).contains("New collection 6"));
	}

	@Test
	public void anEmptyPageEndsThePaging() {
		NotificationActivity activity = open();
		RecyclerView list = activity.findViewById(com.ad.africandresses.R.id.rv);
		list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
		settle();
		// The second scroll asks for page 3, which comes back empty and ends the paging.
		list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
		settle();
		assertEquals("3", backend.requests.get(2).get("page"));
		assertTrue(activity.finishedFlag);
		assertEquals(View.GONE, app.adapters.ProgressHolder.loadMoreBar.getVisibility());
		// The loader row is hidden, but the list keeps its rows and stays visible.
		assertEquals(View.VISIBLE, list.getVisibility());
		list.smoothScrollToPosition(0);
		// With paging finished, reaching the end again sends nothing, so the count stays at three.
		list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
		settle();
		assertEquals(3, backend.requests.size());
	}

	@Test
	public void deleteRemovesTheNotificationOnceTheBackendConfirms() {
		NotificationActivity activity = open();
		RecyclerView list = activity.findViewById(com.ad.africandresses.R.id.rv);
		// Child 1 is notification 2, the second row on screen.
		View close = list.getChildAt(1).findViewById(com.ad.africandresses.R.id.rl_not_close);
		close.performClick();
		settle();
		assertEquals("remove_notification", backend.requests.get(1).get("method_name"));
		assertEquals("2", backend.requests.get(1).get("s1"));
		assertEquals("1", backend.requests.get(1).get("s5"));
		// The row is removed only after the backend answers, so the toast and the shorter list
		// prove the confirmation was handled.
		assertEquals("Notification removed", ShadowToast.getTextOfLatestToast());
		assertFalse(screen(activity).contains("New collection 2"));
		assertTrue(screen(activity).containsAll(List.of("New collection 1", "New collection 3", "New collection 4")));
		assertEquals(3, activity.notifications.size());
		// A second tap on the row already removed has no position and sends nothing.
		close.performClick();
		settle();
		assertEquals(2, backend.requests.size());
		assertEquals(3, activity.notifications.size());
	}

	@Test
	public void noNotificationsShowsTheEmptyRow() {
		// With all six removed on the backend, the first page is empty.
		backend.removedNotifications.addAll(List.of("1", "2", "3", "4", "5", "6"));
		NotificationActivity activity = open();
		assertTrue(screen(activity).contains(activity.getString(com.ad.africandresses.R.string.no_notification)));
		// The empty row takes the list's place, so the list itself is hidden.
		assertEquals(View.GONE, activity.notificationList.getVisibility());
	}

	@Test
	public void offlineStartShowsTheEmptyRowAndRetryLoads() {
		setOnline(false);
		// Kept as a controller so the same activity can be read again after the retry.
		ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class).setup();
		settle();
		NotificationActivity activity = controller.get();
		// Offline, no request is sent and the empty row shows the connection error.
		assertTrue(backend.requests.isEmpty());
		assertTrue(screen(activity).contains(activity.getString(com.ad.africandresses.R.string.err_internet_not_connected)));
		setOnline(true);
		activity.findViewById(com.ad.africandresses.R.id.ll_empty_try).performClick();
		settle();
		assertEquals("get_notification", backend.requests.get(0).get("method_name"));
		// The retry loads the first page into the same activity.
		assertTrue(screen(controller.get()).contains("New collection 1"));
	}

}
