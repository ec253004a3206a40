/** Stand-in for kotlin-reflect internal ClassDescriptor (as used for supertype walks): its type constructor. */
package descriptors;

import java.util.Collection;

public interface ClassDeclaration {

    /** TypeConstructor role: the supertypes. */
    interface TypeConstructor {
        Collection<?> getSupertypes();
    }

    TypeConstructor getTypeConstructor();
}
