package transport;

/** Stand-in for a merged grpc runnable (owner, kind); it has no action of its own here. */
public class TransportRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TransportRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
