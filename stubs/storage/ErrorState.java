package storage;

/** Stand-in for androidx.datastore's Final state (the failure it is given is not kept: nothing reads it). */
public final class ErrorState {
    public ErrorState(Throwable error) {
    }
}
