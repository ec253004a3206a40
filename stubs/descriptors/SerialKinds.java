/** Stand-in for kotlinx.serialization PolymorphicKind.OPEN (the kind value used here). */
package descriptors;

public final class SerialKinds {
    public static final Object open = "OPEN";

    private SerialKinds() {
    }
}
