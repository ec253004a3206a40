package reghooks;

/** Stand-in for a merged library callback registered with a tracker: a kind (the registration it is given is not kept: nothing reads it). */
public class RegistryHook {
    public final int kind;

    public RegistryHook(Object registration, int kind) {
        this.kind = kind;
    }
}
