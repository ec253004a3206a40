package nullability;

/** Stand-in for kotlin-reflect's JavaTypeQualifiers: the NONE constant. */
public final class TypeQualifiers {
    public static final TypeQualifiers NONE = new TypeQualifiers();

    private TypeQualifiers() {
    }
}
