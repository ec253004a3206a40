/** Stand-in for kotlin-reflect internal DeclarationDescriptor (no members are used). */
package descriptors;

public interface Declaration {
}
