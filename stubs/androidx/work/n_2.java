/**
 * Stand-in for androidx.work's JobListenableFuture (AndroidX WorkManager) under the shrunk name
 * n_2: b is the settable future that the job's completion handler (SwitchLambda case 3) finishes,
 * cancels or fails.
 */
package androidx.work;

public class n_2 {
	public final Future b = new Future();

	/** The settable future: done once it holds a value, a failure or a cancellation. */
	public static class Future {
		private boolean done;

		public synchronized boolean isDone() {
			return done;
		}

		public synchronized boolean cancel(boolean mayInterruptIfRunning) {
			if (done) {
				return false;
			}
			done = true;
			return true;
		}

		public synchronized boolean setFailure(Throwable throwable) {
			if (done) {
				return false;
			}
			done = true;
			return true;
		}
	}
}
