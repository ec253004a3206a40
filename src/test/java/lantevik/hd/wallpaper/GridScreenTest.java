/*
 * Helpers shared by the list-screen tests that run on MainActivity. main builds the activity and
 * lets its startup requests settle. open clicks a bottom toggle and returns the fragment added
 * last. signIn stores user "1" the way the sign-in screen does. ids, row and tap read a grid's
 * adapter and send touches through the grid. methodsFrom, lastRequest and started read the
 * backend's request log and the activity's started intents.
 */
package lantevik.hd.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapters.WallpaperAdapter;
import app.adapters.WallpaperNativeAdAdapter;
import app.items.WallpaperItem;
import app.utils.UserSession;
import lantevik.hd.wallpaper.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/** What the list-screen tests share: the main screen, a signed-in user, taps and scrolls as a finger does them. */
public abstract class GridScreenTest extends AppTest {

	/** The main screen after its start-up requests (settings, home feed, which fills the colours). */
	protected MainActivity main() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		return activity;
	}

	/** Opens a bottom toggle and returns the fragment it put on top. */
	@SuppressWarnings("unchecked")
	protected <T> T open(MainActivity activity, View toggle) {
		toggle.performClick();
		settle();
		List<?> fragments = activity.fragmentManager.mFragmentStore.getFragments();
		// The fragment added last is taken to be the one the toggle put on top. A wrong T only
		// fails with a ClassCastException when the caller assigns the result.
		return (T) fragments.get(fragments.size() - 1);
	}

	/** The seed's user 1 signed in, as the sign-in screen stores it. */
	protected void signIn(Activity activity) {
		UserSession session = new UserSession(activity);
		// The same fields are stored as on the sign-in screen: id "1", password "secret1", type
		// "Normal".
		session.setLoginDetails("1", "Ama Mensah", "ama@example.com", "ama@example.com", "", "", "", true, "secret1", "Normal");
		// apply() is called on the session's editor so the details are written before any screen
		// reads them.
		session.editor.apply();
	}

	/** The ids of the wallpapers or GIFs a grid shows, in order (native ad slots left out). */
	protected static List<String> ids(RecyclerView grid) {
		List<String> ids = new ArrayList<>();
		Object adapter = grid.getAdapter();
		// A native-ad adapter's items include null ad slots, a plain WallpaperAdapter's do not,
		// and any other adapter gives an empty list.
		List<WallpaperItem> items = adapter instanceof WallpaperNativeAdAdapter ? ((WallpaperNativeAdAdapter) adapter).items
				: adapter instanceof WallpaperAdapter ? ((WallpaperAdapter) adapter).wallpapers : new ArrayList<>();
		for (WallpaperItem item : items) {
			if (item != null) {
				ids.add(item.id);
			}
		}
		return ids;
	}

	/** The row of the grid that shows the item with this id. */
	protected static View row(RecyclerView grid, String id) {
		// The item's place in ids is used as the child index, so the grid's first laid-out child
		// must be item 0. An unknown id gives indexOf -1, and getChildAt then returns null.
		return grid.getChildAt(ids(grid).indexOf(id));
	}

	/** A finger tap on a view inside a grid: down and up sent to the grid, so its item touch helpers see it too. */
	protected void tap(RecyclerView grid, View target) {
		float x = target.getWidth() / 2f;
		float y = target.getHeight() / 2f;
		// The target's centre is moved into the grid's coordinates by adding each ancestor's left
		// and top up to the grid. For example, a 40x40 heart at left 100 in a row at top 300 is
		// tapped at (120, 320). The target must sit inside the grid, or the walk reaches a parent
		// that is not a View.
		for (View v = target; v != grid; v = (View) v.getParent()) {
			x += v.getLeft();
			y += v.getTop();
		}
		// A second apart, as a person taps: two taps within the double-tap time would be one double tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The time is read after idleFor, so the event times follow the advanced clock.
		long t = SystemClock.uptimeMillis();
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Down and up fall at the same point 40 ms apart, with no meta state, so the grid sees a
		// plain tap.
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
		settle();
	}

	/** Scrolls the grid to its last row, as a finger fling does, and lets a next page load. */
	protected void scrollToEnd(RecyclerView grid) {
		// The last position counts every adapter item, ad slots included.
		grid.smoothScrollToPosition(grid.getAdapter().getItemCount() - 1);
		settle();
	}

	/** The method names the app sent, in order, from the given request on. */
	protected List<String> methodsFrom(int from) {
		List<String> methods = new ArrayList<>();
		// from must not exceed the request count, or subList throws. A request without a page
		// field gives an entry such as "name null".
		for (Map<String, String> form : backend.requests.subList(from, backend.requests.size())) {
			methods.add(form.get("method_name") + " " + form.get("page"));
		}
		return methods;
	}


	/** The latest request of this method (other screens' requests, e.g. a view count, may come after it). */
	protected Map<String, String> lastRequest(String method) {
		// The log is read from newest to oldest, so the first match is the latest.
		for (int i = backend.requests.size() - 1; i >= 0; i--) {
			if (method.equals(backend.requests.get(i).get("method_name"))) {
				return backend.requests.get(i);
			}
		}
		// When no request matches, the empty map makes get return null rather than throw.
		return Map.of();
	}

	/** Every screen the activity started since the last call, in order. */
	protected static List<Intent> started(Activity activity) {
		List<Intent> intents = new ArrayList<>();
		// getNextStartedActivity removes each intent it returns, so the next call to started sees
		// only newer ones.
		for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
			intents.add(i);
		}
		return intents;
	}
}
