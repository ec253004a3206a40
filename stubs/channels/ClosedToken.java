/** Stand-in for kotlinx.coroutines channel Closed token. */
package channels;

public class ClosedToken {
    public final Throwable cause;

    public ClosedToken(Throwable cause) {
        this.cause = cause;
    }
}
