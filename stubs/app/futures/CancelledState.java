/** Stand-in for androidx.concurrent AbstractResolvableFuture.Cancellation (the value of a cancelled future). */
package app.futures;

public final class CancelledState {
}
