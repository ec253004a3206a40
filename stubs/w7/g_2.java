package w7;

/** Stand-in for firebase-common's settable delegating future (shrunk name w7.g_2): i = set(value), j = setException(t); the first one wins. */
public final class g_2 {
    public boolean done;
    public Object value;
    public Throwable exception;

    public synchronized boolean i(Object v) {
        if (done) {
            return false;
        }
        value = v;
        done = true;
        return true;
    }

    public synchronized boolean j(Throwable t) {
        if (done) {
            return false;
        }
        exception = t;
        done = true;
        return true;
    }
}
