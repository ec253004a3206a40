package collect;

/**
 * Stateless marker; its only behaviour is the fixed toString text.
 */
public final class NullMarker {
    public String toString() {
        return "NULL_VALUE";
    }
}
