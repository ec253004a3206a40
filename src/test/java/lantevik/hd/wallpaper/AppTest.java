/*
 * Per-test setup and teardown for the Robolectric screen tests, plus helpers. Before each test a
 * BackendServer is started with port 0, AppConfig's base and licence URLs are pointed at it, and a
 * four-thread pool becomes the AsyncTask executor. After each test the server stops, the pool is
 * shut down, and every controller in opened goes through pause, stop and destroy. settle() pumps
 * the main looper until it and the pool stay idle. screen() and collect() gather the visible texts
 * that tests assert on.
 */
package lantevik.hd.wallpaper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import config.AppConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: a fresh backend stand-in per test with the app's settings pointed at
 * it, the app's AsyncTasks on an executor the test can wait for, and the texts a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected BackendServer backend;
	protected ThreadPoolExecutor executor;

	@Before
	public void startBackend() throws Exception {
		backend = BackendServer.start(0);
		// The AppConfig fields are static, so each test overwrites them with its own server's
		// address.
		AppConfig.baseUrl = backend.baseUrl() + "/api.php";
		AppConfig.licenceUrl = backend.baseUrl() + "/licence.php";
		// The core and maximum sizes are both 4. The queue is unbounded, so extra tasks wait
		// instead of being rejected.
		executor = new ThreadPoolExecutor(4, 4, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
		// AsyncTasks then run on this pool, which settle() can inspect for active and queued work.
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	@After
	public void stopBackend() {
		backend.stop();
		executor.shutdownNow();
	}

	/** Runs the main looper and the background tasks until both are idle (ten seconds at most). */
	public void settle() {
		long end = System.currentTimeMillis() + 10_000;
		int quiet = 0;
		// Idle must hold on five passes in a row, about 100 ms with the 20 ms sleeps. A finished
		// background task can post new work to the looper, and looper work can start new tasks;
		// any busy pass resets the count. After ten seconds the method returns without failing,
		// even if work remains.
		while (System.currentTimeMillis() < end && quiet < 5) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean idle = executor.getActiveCount() == 0 && executor.getQueue().isEmpty()
					&& shadowOf(Looper.getMainLooper()).isIdle();
			quiet = idle ? quiet + 1 : 0;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends settling at once.
				return;
			}
		}
	}

	/** The screens a test opened; each is stopped after it, so it leaves the event bus. */
	protected final List<ActivityController<?>> opened = new ArrayList<>();

	@After
	public void closeScreens() {
		for (ActivityController<?> controller : opened) {
			// Driving each screen through pause, stop and destroy runs its lifecycle callbacks in
			// order.
			controller.pause().stop().destroy();
		}
	}

	protected static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The bytes the backend serves at this address. */
	protected static byte[] served(String url) throws IOException {
		// Reads through a direct URL connection to the test server, bypassing the app.
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	/** The last form the app sent to the backend. */
	public Map<String, String> lastRequest() {
		// Throws IndexOutOfBoundsException if no request has been recorded yet.
		return backend.requests.get(backend.requests.size() - 1);
	}

	/** Turns the device's network connection on or off. */
	public static void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means offline; online is a connected Wi-Fi network.
		shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/** The first view of the given type in the tree under view. */
	public static <T extends View> T find(View view, Class<T> type) {
		// Searches depth-first: the view itself is checked first, then its children in index
		// order.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The texts of the shown views of the screen, then those of the latest dialog if it shows. */
	public static List<String> screen(Activity activity) {
		List<String> texts = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), texts);
		// Only the latest dialog is looked at; an older dialog that is still showing is not
		// listed.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			texts.add("[dialog]");
			collect(dialog.getWindow().getDecorView(), texts);
		}
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		// A view that is not VISIBLE hides its whole subtree, so its children are skipped as well.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty texts are left out, so a label appears only once it has been filled.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
