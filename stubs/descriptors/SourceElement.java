/** Stand-in for kotlin-reflect internal SourceElement (no members are used). */
package descriptors;

public interface SourceElement {
}
