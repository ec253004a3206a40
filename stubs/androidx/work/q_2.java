/**
 * Stand-in for androidx.work.ListenableWorker.Result.Retry (AndroidX WorkManager) under the
 * shrunk name q_2: the outcome "run the work again later".
 */
package androidx.work;

public class q_2 {
	public q_2() {
	}

	@Override
	public String toString() {
		return "Retry";
	}
}
