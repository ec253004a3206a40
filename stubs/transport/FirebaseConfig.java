package transport;

/** Stand-in for Glide's connectivity-monitor config built from a supplier (not kept: nothing reads it). */
public class FirebaseConfig {
    public FirebaseConfig(Object supplier) {
    }
}
