/** Stand-in for a merged library lambda holder (kind, owner, argument), here the kotlin-reflect cache computation; it has no computation of its own to run. */
package lazyinit;

public class DeferredCompute {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DeferredCompute(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect class data is not computed by this stand-in");
    }
}
