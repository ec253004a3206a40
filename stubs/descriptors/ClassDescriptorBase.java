/** Stand-in for kotlin-reflect internal ClassDescriptorBase (no members are used). */
package descriptors;

public abstract class ClassDescriptorBase extends DescriptorBase {
}
