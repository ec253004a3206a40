package transport;

/** Stand-in for a merged grpc runnable (kind, owner, argument); it has no action of its own here. */
public class IndexedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public IndexedTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
