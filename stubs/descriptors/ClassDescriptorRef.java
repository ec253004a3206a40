/** Stand-in for kotlin-reflect internal ClassDescriptor: constructors and default type. */
package descriptors;

import java.util.Collection;

public interface ClassDescriptorRef {
    Collection<?> constructors();

    Object defaultType();
}
