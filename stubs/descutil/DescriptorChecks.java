/** Stand-in for kotlin-reflect internal ErrorUtils.isError: this stand-in makes no error classes. */
package descutil;

public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    public static boolean isErrorClass(Object descriptor) {
        return false;
    }
}
