/** Stand-in for a merged library lambda holder (kind, owner; the argument it is given is not kept), here the kotlin-reflect cache computation; it has no computation of its own to run. */
package lazyinit;

public class DeferredCompute {
    public final int kind;
    public final Object owner;

    public DeferredCompute(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect class data is not computed by this stand-in");
    }
}
