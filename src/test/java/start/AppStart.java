/*
 * Starts one activity from lantevik.hd.wallpaper.activity, named by the screen system property,
 * and prints its texts and the first activity it started.
 */
package start;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;

import lantevik.hd.wallpaper.AppTest;

/**
 * The start, not a test (surefire leaves it out unless named): Robolectric creates MyApplication,
 * then this starts LauncherActivity, or the screen named by -Dscreen, against a backend stand-in
 * it starts, lets it run, and prints what the screen shows.
 *   mvn -q test -Dtest=AppStart                      (the launcher)
 *   mvn -q test -Dtest=AppStart -Dscreen=MainActivity (a screen behind the licence check)
 */
public class AppStart extends AppTest {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("screen", "LauncherActivity");
		Class<? extends Activity> screen = Class.forName("lantevik.hd.wallpaper.activity." + name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		settle();
		// Moves the main looper's clock 6 seconds forward, so work posted with delays up to 6 s
		// runs before anything is printed.
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		settle();
		System.out.println("== " + name);
		// Only the first recorded start is reported.
		android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		if (next != null) {
			System.out.println("(it opened " + next.getComponent().getShortClassName() + ")");
		}
		for (String text : screen(activity)) {
			System.out.println(text);
		}
	}
}
