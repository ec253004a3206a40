package types;

/** Stand-in for kotlin-reflect's KotlinType: refinement, type arguments and annotations. */
public abstract class TypeNode {
    public Object annotations;

    public abstract TypeNode refine(Object refiner);

    /** The type arguments (a List). */
    public abstract Object arguments();
}
