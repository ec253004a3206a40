/** Stand-in for kotlin-reflect internal equivalence lambda (kind, the two declarations compared). */
package equivalence;

public class EquivalenceCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public EquivalenceCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
