package tasks;

/** Stand-in for the ListenableFuture the androidx.work await() cancels when the coroutine is cancelled. */
public interface FutureCanceller {
    boolean cancel(boolean mayInterruptIfRunning);
}
