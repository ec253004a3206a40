package types;

/** Stand-in for kotlin-reflect's KotlinType as the annotation predicate reads it: constructor and its classifier. */
public interface ResolvedType {
    Constructor typeConstructor();

    /** A type constructor: its classifier (may be null). */
    interface Constructor {
        Object classifier();
    }
}
