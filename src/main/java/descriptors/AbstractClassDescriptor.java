/*
 * Empty abstract subtype of ClassDescriptorBase that adds no members of its own.
 */
package descriptors;

public abstract class AbstractClassDescriptor extends ClassDescriptorBase {
}
