/** Stand-in for kotlin-reflect internal JavaAnnotation (no members are used). */
package javamodel;

public interface JavaAnnotation {
}
