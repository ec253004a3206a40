/** Stand-in for kotlinx.serialization ClassSerialDescriptorBuilder: element names and descriptors in order. */
package descriptors;

import java.util.ArrayList;
import java.util.List;

public class SerialBuilder {
    public final List<String> elementNames = new ArrayList<>();
    public final List<Object> elementDescriptors = new ArrayList<>();

    /** The element(name, descriptor) builder call. */
    public static void element(SerialBuilder builder, String elementName, Object descriptor) {
        if (builder.elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered");
        }
        // Only the name and descriptor are kept; kotlinx.serialization also records each element's
        // annotations and optional flag.
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }
}
