package resolve;

/** Stand-in for kotlin-reflect's LazyJavaAnnotations: resolver context and the are-for-declarations flag. */
public class LazyAnnotations {
    public Object context;
    public boolean forDeclarations;
}
