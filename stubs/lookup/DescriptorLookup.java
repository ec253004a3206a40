/** Stand-in for kotlin-reflect internal refined class lookup; the result is not used by the caller and nothing is looked up here. */
package lookup;

public final class DescriptorLookup {
    private DescriptorLookup() {
    }

    public static Object lookup(Object descriptor) {
        return null;
    }
}
