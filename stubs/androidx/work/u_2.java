/**
 * Stand-in for androidx.work.Logger's default logger (AndroidX WorkManager) under the shrunk name
 * u_2: d() = Logger.get(), a = the minimum level logged (android.util.Log levels), a(tag, msg) =
 * debug, b(tag, msg) = error. Messages below the level are dropped.
 */
package androidx.work;

import android.util.Log;

public class u_2 {
	private static u_2 instance;

	public int a = Log.INFO;

	public static synchronized u_2 d() {
		if (instance == null) {
			instance = new u_2();
		}
		return instance;
	}

	public void a(String tag, String message) {
		if (a <= Log.DEBUG) {
			Log.d(tag, message);
		}
	}

	public void b(String tag, String message) {
		if (a <= Log.ERROR) {
			Log.e(tag, message);
		}
	}
}
