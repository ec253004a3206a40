package types;

/** Stand-in for kotlin-reflect's KotlinType as the built-ins customizer reads it: constructor, declaration, original. */
public interface TypeReference {
    Constructor getConstructor();

    /** A type constructor: the declared classifier (may be null). */
    interface Constructor {
        Declaration getDeclarationDescriptor();
    }

    /** A classifier declaration: its original. */
    interface Declaration {
        Object getOriginal();
    }
}
