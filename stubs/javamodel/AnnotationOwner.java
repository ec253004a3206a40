/** Stand-in for kotlin-reflect internal annotated Java element (no members are used). */
package javamodel;

public interface AnnotationOwner {
}
