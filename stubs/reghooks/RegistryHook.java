package reghooks;

/** Stand-in for a merged library callback registered with a tracker: the registration and a kind. */
public class RegistryHook {
    public final Object registration;
    public final int kind;

    public RegistryHook(Object registration, int kind) {
        this.registration = registration;
        this.kind = kind;
    }
}
