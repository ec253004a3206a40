package resolve;

/** Stand-in for kotlin-reflect's LazyJavaTypeParameterResolver: context, owner, index map and offset. */
public class TypeParameterResolver {
    public Object context;
    public Object owner;
    public Object indices;
    public int offset;
}
