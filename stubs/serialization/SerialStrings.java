package serialization;

/** Stand-in for kotlinx.serialization's String serializer descriptor constant. */
public final class SerialStrings {
    public static final Object string = "kotlin.String";

    private SerialStrings() {
    }
}
