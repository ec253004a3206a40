package protolite;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for protobuf-lite's FieldSet: the extension fields, and writing one value (no encoder in this stand-in). */
public class ExtensionSet {
    public final Map<Object, Object> fieldMap = new TreeMap<>();

    public static void writeValue(Object output, FieldKind type, Object value) {
    }
}
