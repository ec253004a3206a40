/** Stand-in for kotlinx.coroutines channel Closed token. */
package channels;

public class ClosedToken {
    /**
     * The cause is dropped here, unlike kotlinx.coroutines' Closed, which keeps it as closeCause.
     */
    public ClosedToken(Throwable cause) {
    }
}
