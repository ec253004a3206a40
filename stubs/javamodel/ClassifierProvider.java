/** Stand-in for kotlin-reflect internal JavaValueParameter: its type. */
package javamodel;

public interface ClassifierProvider {
    Object getType();
}
