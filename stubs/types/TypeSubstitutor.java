package types;

/** Stand-in for kotlin-reflect's TypeSubstitutor: wraps a substitution. */
public class TypeSubstitutor {
    public final TypeSubstitutionMap substitution;

    public TypeSubstitutor(TypeSubstitutionMap substitution) {
        this.substitution = substitution;
    }
}
