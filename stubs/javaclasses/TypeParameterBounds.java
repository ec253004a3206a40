/** Stand-in for kotlin-reflect internal LazyJavaClassDescriptor parts used to build its member scope. */
package javaclasses;

public class TypeParameterBounds {
    public Object context;
    public Object outer;
    public Object sourceClass;
    public Object parentScope;
}
