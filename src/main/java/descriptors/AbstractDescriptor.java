/*
 * Empty abstract subtype of DescriptorBase with nothing beyond what it inherits.
 */
package descriptors;

public abstract class AbstractDescriptor extends DescriptorBase {
}
