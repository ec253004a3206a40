/** Stand-in for kotlin-reflect internal DeclarationDescriptorImpl (no members are used). */
package descriptors;

public abstract class DescriptorBase {
}
