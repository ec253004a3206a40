/*
 * Ties a timeout to one socket. newTimeoutException builds a SocketTimeoutException with the
 * message timeout. timedOut closes the socket, and a failed close is logged as a warning instead
 * of thrown.
 */
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends e_2 {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // A null cause leaves the new exception with no cause set.
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override
    public void timedOut() {
        try {
            // Closing the socket is how a timeout ends blocked reads or writes on it.
            socket.close();
        } catch (Exception e) {
            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // Only the errors accepted by this check are logged, all others are rethrown
            if (android.support.v4.media.session.a_2.X(e)) {
                Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                return;
            }
            throw e;
        }
    }
}
