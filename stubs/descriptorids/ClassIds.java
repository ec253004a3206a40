/** Stand-in for kotlin-reflect internal DescriptorUtils.getClassId: this stand-in keeps no descriptor ids, so none is known. */
package descriptorids;

import names.ClassIdentifier;

public final class ClassIds {
    private ClassIds() {
    }

    public static ClassIdentifier classIdOf(Object classDescriptor) {
        return null;
    }
}
