package transport;

/** Stand-in for a merged grpc runnable (kind, owner; the argument it is given is not kept); it has no action of its own here. */
public class IndexedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
