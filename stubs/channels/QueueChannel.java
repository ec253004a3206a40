/** Stand-in for kotlinx.coroutines AbstractChannel: a queue that can be closed; polling after the queue empties gives the closed token or null. */
package channels;

import java.util.ArrayDeque;

public class QueueChannel {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private ClosedToken closed;

    /**
     * The cancel flag is ignored here, while in kotlinx.coroutines cancelling also drops buffered
     * elements.
     */
    public synchronized boolean closeWith(boolean cancel, Throwable cause) {
        if (closed != null) {
            return false;
        }
        closed = new ClosedToken(cause);
        return true;
    }

    public synchronized Object pollRaw() {
        Object e = queue.poll();
        return e != null ? e : closed;
    }
}
