/** Stand-in for DivKit internal observer subscription (kind, collector, observer): close() detaches it. */
package errors;

public class ObserverRegistration {
    public final int kind;
    public final Object collector;
    public final ErrorObserver observer;
    public boolean closed;

    public ObserverRegistration(int kind, Object collector, ErrorObserver observer) {
        this.kind = kind;
        this.collector = collector;
        this.observer = observer;
    }

    public void close() {
        closed = true;
    }
}
