package transport;

/** Stand-in for Glide's connectivity-monitor config built from a supplier: keeps the supplier. */
public class FirebaseConfig {
    public final Object supplier;

    public FirebaseConfig(Object supplier) {
        this.supplier = supplier;
    }
}
