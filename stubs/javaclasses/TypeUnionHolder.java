/** Stand-in for kotlin-reflect internal LazyJavaClassMemberScope (no members are used). */
package javaclasses;

public class TypeUnionHolder {
    public TypeUnionHolder(Object context, Object owner, Object sourceClass, boolean skipRefinement, Object parentScope) {
    }
}
