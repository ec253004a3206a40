/** Stand-in for DivKit internal observer subscription (kind; the collector and observer it is given are not kept): close() marks it closed. */
package errors;

public class ObserverRegistration {
    public final int kind;
    public boolean closed;

    public ObserverRegistration(int kind, Object collector, ErrorObserver observer) {
        this.kind = kind;
    }

    public void close() {
        closed = true;
    }
}
