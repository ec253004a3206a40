/** Stand-in for androidx.work internal SettableFuture (obfuscated): set (set/i), setFuture (k), cancel; its value. */
package l3;

public class j {
    public volatile Object value;

    public synchronized boolean set(Object v) {
        if (value != null) {
            return false;
        }
        // Setting null leaves it unset; AbstractFuture completes with null.
        value = v;
        return true;
    }

    public boolean i(Object v) {
        return set(v);
    }

    /** setFuture: the other future is recorded as the value. */
    public boolean k(Object future) {
        return set(future);
    }

    public boolean cancel(boolean mayInterrupt) {
        return set(new a_2());
    }
}
