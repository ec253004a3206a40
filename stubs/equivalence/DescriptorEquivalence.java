/** Stand-in for kotlin-reflect internal DescriptorEquivalenceForOverrides: two type parameters are equivalent when they are the same one (no owners are modelled here). */
package equivalence;

public final class DescriptorEquivalence {
    public static final DescriptorEquivalence INSTANCE = new DescriptorEquivalence();

    private DescriptorEquivalence() {
    }

    public boolean areTypeParametersEquivalent(Object a, Object b, boolean allowCopies, EquivalenceCallback equivalentCallables) {
        return a == b || (a != null && a.equals(b));
    }
}
