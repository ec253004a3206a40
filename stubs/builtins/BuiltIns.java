/** Stand-in for kotlin-reflect internal KotlinBuiltIns: the few built-in type queries the annotation deserializer makes. */
package builtins;

import types.TypeRef;

public abstract class BuiltIns {

    /** The element type of an array type. */
    public abstract TypeRef arrayElementType(TypeRef arrayType);

    /** The type kotlin.Any. */
    public abstract TypeRef anyType();

    /** Whether the class descriptor is the built-in class with this name (no descriptor names are kept by this stand-in). */
    public static boolean isOfClass(Object descriptor, String name) {
        return false;
    }
}
