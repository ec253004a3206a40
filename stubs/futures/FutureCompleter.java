/** Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer: tag, future, cancellation future, attempted flag. */
package futures;

public class FutureCompleter {

    /** AbstractResolvableFuture role; none is ever completed here. */
    public static class Delegate {
        public boolean set(Object v) {
            return false;
        }

        public boolean setException(Throwable t) {
            return false;
        }

        public boolean cancel(boolean mayInterrupt) {
            return false;
        }
    }

    /** SafeFuture role. */
    public static class SafeFuture {
        public final Delegate delegate = new Delegate();
    }

    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;
}
