/** Stand-in for kotlin-reflect internal EnumEntrySyntheticClassDescriptor.create; enum entries are not modelled by this stand-in. */
package descriptors;

public final class EnumEntryFactory {
    private EnumEntryFactory() {
    }

    public static Object create(Object storage, Object enumClass, Object name, Object entryNames, Object annotations, Object source) {
        // kotlin-reflect builds the entry's descriptor; this always throws.
        throw new UnsupportedOperationException("kotlin-reflect enum entries are not modelled by this stand-in");
    }
}
