/**
 * Stand-in for androidx.work.ListenableWorker.Result.Failure (AndroidX WorkManager) under the
 * shrunk name p_2: the outcome "the work failed".
 */
package androidx.work;

public class p_2 {
	public p_2() {
	}

	@Override
	public String toString() {
		return "Failure";
	}
}
