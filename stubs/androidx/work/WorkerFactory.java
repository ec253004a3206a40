/**
 * Stand-in for androidx.work.WorkerFactory (AndroidX WorkManager): a(context, className, params)
 * = createWorkerWithDefaultFallback: a new worker of that class made with its (Context, params)
 * constructor, or null when there is no such worker class.
 */
package androidx.work;

import android.content.Context;

public class WorkerFactory {
	public ListenableWorker a(Context context, String className, Object params) {
		try {
			// Skips createWorker, which the library's version tries before this reflective
			// fallback.
			Class<? extends ListenableWorker> cls = Class.forName(className).asSubclass(ListenableWorker.class);
			return cls.getDeclaredConstructor(Context.class, Object.class).newInstance(context, params);
		} catch (ReflectiveOperationException | ClassCastException e) {
			return null;
		}
	}
}
