/** Stand-in for kotlin-reflect internal DescriptorUtils.isKindOf: this stand-in keeps no class kinds, so nothing matches. */
package classkinds;

public final class ClassKinds {
    private ClassKinds() {
    }

    public static boolean hasKind(Object descriptor, int kind) {
        return false;
    }
}
