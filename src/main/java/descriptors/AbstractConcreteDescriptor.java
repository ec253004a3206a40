/*
 * Empty abstract subtype of AbstractDescriptor that declares no fields or methods.
 */
package descriptors;

public abstract class AbstractConcreteDescriptor extends AbstractDescriptor {
}
