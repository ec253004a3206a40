/** Stand-in for kotlin-reflect internal AnnotationDescriptorImpl: type, arguments by name, source. */
package annotations;

import java.util.Map;

import descriptors.SourceElement;

public class AnnotationData {
    public final Object type;
    public final Map<?, ?> arguments;
    public final SourceElement source;

    public AnnotationData(Object type, Map<?, ?> arguments, SourceElement source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
