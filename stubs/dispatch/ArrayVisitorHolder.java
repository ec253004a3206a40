/** Stand-in for kotlin-reflect internal annotation array-argument visitor (merged holder): owner and kind. */
package dispatch;

public class ArrayVisitorHolder implements visitors.ArrayValueVisitor {
    public final Object owner;
    public final int kind;

    public ArrayVisitorHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
