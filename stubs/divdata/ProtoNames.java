/** Stand-in for kotlin-reflect internal NameResolver helpers (getClassId / getName): this stand-in reads no metadata. */
package divdata;

public final class ProtoNames {
    private ProtoNames() {
    }

    public static Object classIdOf(Object nameResolver, int index) {
        throw new UnsupportedOperationException("kotlin metadata is not read by this stand-in");
    }

    public static Object nameOf(Object nameResolver, int index) {
        throw new UnsupportedOperationException("kotlin metadata is not read by this stand-in");
    }
}
