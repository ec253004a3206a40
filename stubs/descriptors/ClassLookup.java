/** Stand-in for kotlin-reflect internal findNonGenericClassAcrossDependencies: this stand-in has no class table, so nothing is found. */
package descriptors;

public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassDescriptorRef find(ModuleInfo module, Object classId, Object notFoundClasses) {
        // Always throws, whereas kotlin-reflect returns a not-found placeholder descriptor for a
        // missing class.
        throw new UnsupportedOperationException("kotlin-reflect class lookup is not available in this stand-in");
    }
}
