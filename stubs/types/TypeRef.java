package types;

/** Stand-in for kotlin-reflect's KotlinType as the annotation deserializer reads it: its constructor's declaration. */
public interface TypeRef {
    Constructor typeConstructor();

    /** A type constructor: the class it declares (may be null). */
    interface Constructor {
        Object declaration();
    }
}
