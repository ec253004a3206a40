package okio;

import java.io.IOException;
import java.io.InterruptedIOException;

/** Stand-in for okio.AsyncTimeout (Square okio, shrunk name e_2): the two hooks SocketAsyncTimeout overrides. */
public abstract class e_2 extends Timeout {
    /** Builds the exception thrown when the timeout fires; keeps the cause. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** Called when the timeout fires; nothing to do here. */
    public void timedOut() {
    }
}
