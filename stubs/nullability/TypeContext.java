package nullability;

/** Stand-in for kotlin-reflect's enhancement type context: the type (may be null). */
public class TypeContext {
    public Object type;
}
