/**
 * Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (AndroidX WorkManager): a
 * worker that runs a delegate worker (h) once its constraints are met. Shrunk fields as the
 * library copies use them: d = the lock, f = "constraints changed" (the delegate must retry), g =
 * the future of this worker's outcome (l3.j), h = the delegate. The set-up that starts the
 * delegate is the library copy in app.dispatch5.DispatchRunnable (selector 2). WorkManager itself
 * is not part of this build and nothing schedules this worker, so startWork refuses to run.
 */
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;

public class ConstraintTrackingWorker extends ListenableWorker {
	public final Object d = new Object();
	public volatile boolean f;
	public final l3.j g = new l3.j();
	public ListenableWorker h;

	public ConstraintTrackingWorker(Context appContext, Object workerParams) {
		super(appContext, workerParams);
	}

	@Override
	public i7.p_2 startWork() {
		throw new UnsupportedOperationException("WorkManager is not part of this build");
	}
}
