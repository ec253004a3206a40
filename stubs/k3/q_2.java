/** Stand-in for androidx.work internal WorkForegroundRunnable (obfuscated): its future holder (b) and worker (f). */
package k3;

public class q_2 {

    /** Future holder role: its current value (b). */
    public static class FutureHolder {
        public Object b;
    }

    /** ListenableWorker role. */
    public interface Worker {
        Object getForegroundInfoAsync();
    }

    public final FutureHolder b = new FutureHolder();
    public Worker f;
}
