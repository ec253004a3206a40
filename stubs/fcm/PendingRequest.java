/** Stand-in for FirebaseMessaging internal WithinAppServiceConnection.BindRequest: its completion. */
package fcm;

public class PendingRequest {
    /** TaskCompletionSource role: set once. */
    public static class Completion {
        private boolean done;

        public synchronized boolean trySetResult(Object value) {
            if (done) {
                return false;
            }
            // The value is dropped, while a real TaskCompletionSource stores it as the task
            // result.
            done = true;
            return true;
        }
    }

    public final Completion completion = new Completion();
}
