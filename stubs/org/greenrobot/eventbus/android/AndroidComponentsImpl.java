/**
 * Stand-in for org.greenrobot.eventbus.android.AndroidComponentsImpl (EventBus's Android library,
 * the "eventbus" AAR): eventbus-java refuses to register subscribers on Android without it. It
 * gives the bus a logger over android.util.Log and the main thread (the main looper) for
 * ThreadMode.MAIN subscribers.
 */
package org.greenrobot.eventbus.android;

import android.os.Looper;
import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class AndroidComponentsImpl extends AndroidComponents {

	public AndroidComponentsImpl() {
		super(new Logger() {
			@Override
			public void log(Level level, String msg) {
				Log.println(level.intValue() >= Level.WARNING.intValue() ? Log.WARN : Log.DEBUG, "EventBus", msg);
			}

			@Override
			public void log(Level level, String msg, Throwable th) {
				log(level, msg + "\n" + Log.getStackTraceString(th));
			}
		}, new MainThreadSupport() {
			@Override
			public boolean isMainThread() {
				return Looper.getMainLooper() == Looper.myLooper();
			}

			@Override
			public Poster createPoster(EventBus eventBus) {
				return new HandlerPoster(eventBus);
			}
		});
	}
}
