package storage;

/** Stand-in for kotlin-reflect's storage-manager lazy value: storage, the computing lambda and a kind. */
public class LazyValue {
    public final Object storage;
    public final Object compute;
    public final int kind;

    public LazyValue(Object storage, Object compute, int kind) {
        this.storage = storage;
        this.compute = compute;
        this.kind = kind;
    }
}
