package types;

/** Stand-in for kotlin-reflect's TypeSubstitutor: built from a substitution, which nothing reads back. */
public class TypeSubstitutor {
    public TypeSubstitutor(TypeSubstitutionMap substitution) {
    }
}
