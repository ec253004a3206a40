/** Stand-in for kotlin-reflect internal JavaTypeParameter (no members are used). */
package javamodel;

public interface JavaTypeParameter {
}
