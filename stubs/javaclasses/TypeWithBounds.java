/** Stand-in for kotlin-reflect internal LazyJavaTypeParameterDescriptor (no members are used). */
package javaclasses;

public class TypeWithBounds {
    public TypeWithBounds(Object context, Object javaTypeParameter, int index, Object containingDeclaration) {
    }
}
