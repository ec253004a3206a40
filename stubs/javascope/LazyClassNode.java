/** Stand-in for kotlin-reflect internal LazyJavaClassDescriptor (no members are used). */
package javascope;

public class LazyClassNode {
    public LazyClassNode(Object context, Object containingDeclaration, Object jClass, Object additionalSupertype) {
    }
}
