/**
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AndroidX lifecycle-process): the
 * lifecycle of the whole app process. It is CREATED once the application exists, STARTED while
 * at least one activity is started, RESUMED while one is resumed, and goes back down to CREATED
 * when the last activity stops (the real one waits 700 ms before pausing and stopping; this one
 * moves at once). It follows the activities through the application's activity lifecycle
 * callbacks. The real library hooks in through a startup initializer; here the application is
 * found through ActivityThread.currentApplication() when get() is first called, or handed over by
 * init(context) from the first androidx.activity.ComponentActivity that is created.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
	private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

	private final LifecycleRegistry registry = new LifecycleRegistry(this);
	private boolean attached;
	private int started;
	private int resumed;

	private ProcessLifecycleOwner() {
	}

	/** The one owner of the process lifecycle. */
	public static LifecycleOwner get() {
		INSTANCE.attach();
		return INSTANCE;
	}

	@Override
	public Lifecycle getLifecycle() {
		return registry;
	}

	/** Starts following the activities of context's application (once). */
	public static void init(Context context) {
		Context app = context.getApplicationContext();
		INSTANCE.attach(app instanceof Application ? (Application) app : null);
	}

	private void attach() {
		attach(currentApplication());
	}

	private synchronized void attach(Application application) {
		if (attached || application == null) {
			return;
		}
		attached = true;
		registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
				// An activity that already started before attach ran is never counted, so the
				// state can stay below STARTED; the library attaches at process start, before any
				// activity exists.
				started++;
				if (started == 1) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
				}
			}

			@Override
			public void onActivityResumed(Activity activity) {
				resumed++;
				if (resumed == 1) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
				}
			}

			@Override
			public void onActivityPaused(Activity activity) {
				resumed = Math.max(0, resumed - 1);
				if (resumed == 0 && registry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
				}
			}

			@Override
			public void onActivityStopped(Activity activity) {
				started = Math.max(0, started - 1);
				if (started == 0 && registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
					registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	private static Application currentApplication() {
		try {
			return (Application) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null);
		} catch (ReflectiveOperationException | RuntimeException e) {
			return null;
		}
	}
}
