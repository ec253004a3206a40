package storage;

/** Stand-in for androidx.datastore's Final state: the failure. */
public final class ErrorState {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }
}
